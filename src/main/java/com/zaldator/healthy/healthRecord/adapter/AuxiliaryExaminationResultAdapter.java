/*
 * Binds auxiliary-examination result rows from ItemsBean values. Each row shows an item name and a
 * status text taken from value, or from desc when value is empty. When desc equals 异常, the row is
 * marked selected and the status is coloured. How the desc view is shown differs between items
 * whose type is "2" and all other items.
 */
package com.zaldator.healthy.healthRecord.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationItemInfo;

/**
 * 辅助检查结果
 *
 */
public class AuxiliaryExaminationResultAdapter extends BaseQuickAdapter<AuxiliaryExaminationItemInfo.ItemsBean> {


    public AuxiliaryExaminationResultAdapter(Context context) {
        super(context);
    }


    @Override
    protected void convert(BaseViewHolder holder, AuxiliaryExaminationItemInfo.ItemsBean item) {
        // Colour and selection are reset first because holders are reused. Without the reset, a
        // row that once showed 异常 would keep its colour for a normal item.
        holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.color_text_01));
        holder.itemView.setSelected(false);
        // type is compared as the string "2", so a null type falls into the else branch without
        // throwing.
        if ("2".equals(item.type)) {
            holder.setText(R.id.item, item.itemName);

            if ("异常".equals(item.desc)) {
                holder.itemView.setSelected(true);
                holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.btn_sign));
                holder.setEnabled(R.id.status, true);
                holder.setVisible(R.id.desc, true);
                if (TextUtils.isEmpty(item.value)) {
                    holder.setText(R.id.status, item.desc);
                } else {
                    holder.setText(R.id.status, item.value);
                }
            } else {
                if (TextUtils.isEmpty(item.otherDesc)) {
                    holder.setVisible(R.id.desc, true);
                    holder.setEnabled(R.id.status, true);
                } else {
                    holder.setEnabled(R.id.status, false);
                    holder.setVisible(R.id.desc, false);
                }
                // Whichever otherDesc case ran above, these two calls leave status enabled and
                // desc visible.
                holder.setEnabled(R.id.status, true);
                holder.setVisible(R.id.desc, true);
                // Example: value "" with desc 正常 shows 正常, while value 5.6 shows 5.6.
                if (TextUtils.isEmpty(item.value)) {
                    holder.setText(R.id.status, item.desc);
                } else {
                    holder.setText(R.id.status, item.value);
                }
            }

        } else {
            // For other types, the desc view shows the fixed text 异常 on a transparent background
            // when abnormal. For normal items it is hidden and the status is disabled.
            if ("异常".equals(item.desc)) {
                holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.btn_sign));
                holder.itemView.setSelected(true);
                holder.setText(R.id.desc, "异常");
                holder.setBackgroundRes(R.id.desc, R.color.transparent);
                holder.setEnabled(R.id.status, true);
                holder.setVisible(R.id.desc, true);
            } else {
                holder.setVisible(R.id.desc, false);
                holder.setEnabled(R.id.status, false);
            }

            if (TextUtils.isEmpty(item.value)) {
                holder.setText(R.id.status, item.desc);
            } else {
                holder.setText(R.id.status, item.value);
            }
            // desc is always disabled on this path, after the visibility choice above.
            holder.setEnabled(R.id.desc, false);
            holder.setText(R.id.item, item.itemName);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_item_auxiliary_examination_result;
    }
}
