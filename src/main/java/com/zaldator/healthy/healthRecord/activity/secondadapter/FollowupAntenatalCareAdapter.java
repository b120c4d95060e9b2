package com.zaldator.healthy.healthRecord.activity.secondadapter;

import android.content.Context;
import android.text.TextUtils;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareFirstAuxiliaryExaminationEntity;

/**
 * Note:孕产期随访辅查adapter
 */

public class FollowupAntenatalCareAdapter extends b<FollowupAntenatalCareFirstAuxiliaryExaminationEntity.ItemsBean> {

    public FollowupAntenatalCareAdapter(Context context) {
        super(context);
    }

    @Override
    protected int b() {
        return R.layout.health_record_item_auxiliary_examination_result;
    }

    /**
     * Rows split on type "2" versus any other type. In both cases only a desc of exactly "异常"
     * marks the row view selected and recolors the status.
     */
    @Override
    protected void a(c holder, FollowupAntenatalCareFirstAuxiliaryExaminationEntity.ItemsBean item) {
        if ("2".equals(item.type)){//type等于2
            holder.a(R.id.item,item.name);
            if ("异常".equals(item.desc)){
                holder.a.setSelected(true);
                holder.d(R.id.status,a_5.getResources().getColor(R.color.btn_sign));
                holder.f(R.id.status,true);

                holder.c(R.id.desc,true);

                // The status text prefers a non-empty value and falls back to desc, so an abnormal
                // item without a value shows "异常" itself.
                if (TextUtils.isEmpty(item.value)){
                    holder.a(R.id.status,item.desc);
                }else {
                    holder.a(R.id.status,item.value);
                }
            }else {
                if (TextUtils.isEmpty(item.otherDesc)){
                    holder.c(R.id.desc,true);
                    holder.f(R.id.status,false);
                }else {
                    holder.f(R.id.status,false);
                    holder.c(R.id.desc,false);
                }

                // This call follows the otherDesc check, so it decides the final desc state
                // whatever otherDesc holds.
                holder.c(R.id.desc,true);

                if (TextUtils.isEmpty(item.value)){
                    holder.a(R.id.status,item.desc);
                }else {
                    holder.a(R.id.status,item.value);
                }
            }

        }else {
            // For types other than "2", the desc view is given the text "异常" only in the abnormal
            // case.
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

            // This runs after the branch, so the desc setting applies to abnormal and normal items
            // alike.
            holder.f(R.id.desc,false);

            holder.a(R.id.item,item.name);
        }
    }
}
