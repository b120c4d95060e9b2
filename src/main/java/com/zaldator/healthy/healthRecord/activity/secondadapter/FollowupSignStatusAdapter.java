/*
 * Binds follow-up physical sign items to the single result layout, resetting the status colour and
 * selected state on every bind before styling. An item whose desc is "异常" selects the row, tints
 * and enables status and shows desc. Otherwise type "2" rows keep status enabled and desc shown,
 * while other types disable status and hide desc. Status text is the value, falling back to desc
 * when the value is empty.
 */
package com.zaldator.healthy.healthRecord.activity.secondadapter;

import android.content.Context;
import android.text.TextUtils;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupSignStatusEntity;

/**
 * Note:随访体征信息 adapter
 */

public class FollowupSignStatusAdapter extends BaseQuickAdapter<FollowupSignStatusEntity.ItemsBean>{
    public FollowupSignStatusAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_item_auxiliary_examination_result;
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowupSignStatusEntity.ItemsBean item) {
        holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.color_text_01));
        holder.itemView.setSelected(false);
        if ("2".equals(item.type)){//type等于2
            holder.setText(R.id.item,item.name);
            if ("异常".equals(item.desc)){
                holder.itemView.setSelected(true);
                holder.setTextColor(R.id.status,mContext.getResources().getColor(R.color.btn_sign));

                holder.setEnabled(R.id.status,true);
                holder.setVisible(R.id.desc,true);

                if (TextUtils.isEmpty(item.value)){
                    holder.setText(R.id.status,item.desc);
                }else {
                    holder.setText(R.id.status,item.value);
                }
            }else {
                // The otherDesc choice is overwritten just after: the next two calls enable status
                // and show desc for every normal type "2" item.
                if (TextUtils.isEmpty(item.otherDesc)){
                    holder.setVisible(R.id.desc,true);
                    holder.setEnabled(R.id.status,true);
                }else {
                    holder.setEnabled(R.id.status,false);
                    holder.setVisible(R.id.desc,false);
                }

                holder.setEnabled(R.id.status,true);
                holder.setVisible(R.id.desc,true);

                // Value "" with desc "正常" shows "正常"; a non-empty value always wins over desc.
                if (TextUtils.isEmpty(item.value)){
                    holder.setText(R.id.status,item.desc);
                }else {
                    holder.setText(R.id.status,item.value);
                }
            }

        }else {
            if ("异常".equals(item.desc)){
                holder.setTextColor(R.id.status,mContext.getResources().getColor(R.color.btn_sign));

                holder.itemView.setSelected(true);

                // For other types desc carries the fixed "异常" label on a transparent background,
                // while status holds value or desc.
                holder.setText(R.id.desc,"异常");

                holder.setBackgroundRes(R.id.desc, R.color.transparent);

                holder.setEnabled(R.id.status,true);
                holder.setVisible(R.id.desc,true);

            }else {
                holder.setVisible(R.id.desc,false);
                holder.setEnabled(R.id.status,false);
            }

            if (TextUtils.isEmpty(item.value)){
                holder.setText(R.id.status,item.desc);
            }else {
                holder.setText(R.id.status,item.value);
            }

            // Desc ends disabled on every non-type-2 bind, whichever branch ran.
            holder.setEnabled(R.id.desc,false);

            holder.setText(R.id.item,item.name);
        }
    }
}
