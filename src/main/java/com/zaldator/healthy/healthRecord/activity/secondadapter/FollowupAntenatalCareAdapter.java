/*
 * Binds antenatal follow-up examination items to the single result layout. Each bind first resets
 * the status colour and the row's selected state, so a reused row does not keep an earlier item's
 * abnormal styling. A desc of "异常" selects the row, tints and enables status and shows desc; the
 * status text is the value, or desc when the value is empty.
 */
package com.zaldator.healthy.healthRecord.activity.secondadapter;

import android.content.Context;
import android.text.TextUtils;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareFirstAuxiliaryExaminationEntity;

/**
 * Note:孕产期随访辅查adapter
 */

public class FollowupAntenatalCareAdapter extends BaseQuickAdapter<FollowupAntenatalCareFirstAuxiliaryExaminationEntity.ItemsBean> {

    public FollowupAntenatalCareAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_item_auxiliary_examination_result;
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowupAntenatalCareFirstAuxiliaryExaminationEntity.ItemsBean item) {
        holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.color_text_01));
        holder.itemView.setSelected(false);
        // Type "2" rows set the name first; all other types set it at the end of their branch.
        if ("2".equals(item.type)){//type等于2
            holder.setText(R.id.item,item.name);
            if ("异常".equals(item.desc)){
                holder.itemView.setSelected(true);
                holder.setTextColor(R.id.status,mContext.getResources().getColor(R.color.btn_sign));
                holder.setEnabled(R.id.status,true);

                holder.setVisible(R.id.desc,true);

                // An empty or null value falls back to desc, so value "" with desc "异常" shows
                // "异常".
                if (TextUtils.isEmpty(item.value)){
                    holder.setText(R.id.status,item.desc);
                }else {
                    holder.setText(R.id.status,item.value);
                }
            }else {
                // Both branches disable status; the setVisible call after them then shows desc
                // either way, so only the disabled state remains from here.
                if (TextUtils.isEmpty(item.otherDesc)){
                    holder.setVisible(R.id.desc,true);
                    holder.setEnabled(R.id.status,false);
                }else {
                    holder.setEnabled(R.id.status,false);
                    holder.setVisible(R.id.desc,false);
                }

                holder.setVisible(R.id.desc,true);

                if (TextUtils.isEmpty(item.value)){
                    holder.setText(R.id.status,item.desc);
                }else {
                    holder.setText(R.id.status,item.value);
                }
            }

        }else {
            // Rows of other types also write "异常" into desc and clear its background; normal ones
            // hide desc and disable status.
            if ("异常".equals(item.desc)){
                holder.setTextColor(R.id.status,mContext.getResources().getColor(R.color.btn_sign));
                holder.itemView.setSelected(true);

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

            // Desc is disabled on every non-type-2 bind, abnormal or not.
            holder.setEnabled(R.id.desc,false);

            holder.setText(R.id.item,item.name);
        }
    }
}
