package com.zaldator.healthy.healthRecord.activity.secondadapter;

import android.content.Context;
import android.text.TextUtils;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupSignStatusEntity;

/**
 * Note:随访体征信息 adapter
 */

public class FollowupSignStatusAdapter extends b<FollowupSignStatusEntity.ItemsBean>{
    public FollowupSignStatusAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.health_record_item_auxiliary_examination_result;
    }

    /**
     * Same row rules as the antenatal care adapter: type "2" versus other types, and only a desc
     * of exactly "异常" selects the row and recolors the status.
     */
    @Override
    protected void a(c holder, FollowupSignStatusEntity.ItemsBean item) {
        if ("2".equals(item.type)){//type等于2
            holder.a(R.id.item,item.name);
            if ("异常".equals(item.desc)){
                holder.a.setSelected(true);
                holder.d(R.id.status,a_5.getResources().getColor(R.color.btn_sign));

                holder.f(R.id.status,true);
                holder.c(R.id.desc,true);

                // The status text prefers a non-empty value and falls back to desc. For example,
                // value "" with desc "异常" shows "异常".
                if (TextUtils.isEmpty(item.value)){
                    holder.a(R.id.status,item.desc);
                }else {
                    holder.a(R.id.status,item.value);
                }
            }else {
                if (TextUtils.isEmpty(item.otherDesc)){
                    holder.c(R.id.desc,true);
                    holder.f(R.id.status,true);
                }else {
                    holder.f(R.id.status,false);
                    holder.c(R.id.desc,false);
                }

                // These two calls run after the otherDesc check, so they fix the final status and
                // desc state for every normal type "2" item.
                holder.f(R.id.status,true);
                holder.c(R.id.desc,true);

                if (TextUtils.isEmpty(item.value)){
                    holder.a(R.id.status,item.desc);
                }else {
                    holder.a(R.id.status,item.value);
                }
            }

        }else {
            if ("异常".equals(item.desc)){
                holder.d(R.id.status,a_5.getResources().getColor(R.color.btn_sign));

                holder.a.setSelected(true);

                holder.a(R.id.desc,"异常");

                holder.c(R.id.desc, R.color.transparent);

                holder.f(R.id.status,true);
                holder.c(R.id.desc,true);

            }else {
                holder.c(R.id.desc,false);
                holder.f(R.id.status,false);
            }

            if (TextUtils.isEmpty(item.value)){
                holder.a(R.id.status,item.desc);
            }else {
                holder.a(R.id.status,item.value);
            }

            // This runs after the branch, so the desc setting holds for abnormal and normal items
            // alike.
            holder.f(R.id.desc,false);

            holder.a(R.id.item,item.name);
        }
    }
}
