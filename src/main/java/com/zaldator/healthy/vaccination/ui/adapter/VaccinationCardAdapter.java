/*
 * Renders a vaccination card as a flat list of MultiItem rows, each holding a VaccinationCardInfo.
 * Type 10 rows show vacMonth with an appointment button. Type 11 rows show one vaccine with its
 * dose count, time and a status icon. Every clickable part passes the clicked view and the row's
 * position to the item click listener, so the receiver tells the parts apart by view id. The
 * adapter has no fields of its own.
 */
package com.zaldator.healthy.vaccination.ui.adapter;

import android.content.Context;
import android.view.View;

import com.dl7.recycler.adapter.BaseMultiItemQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.been.vaccination.VaccinationCardInfo;

public class VaccinationCardAdapter extends BaseMultiItemQuickAdapter<MultiItem> {
    public VaccinationCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected void attachItemType() {
        // Types 10 and 11 are the only types registered here, and the only ones that convert
        // handles.
        addItemType(10, R.layout.item_vaccination_inoculatecard);
        addItemType(11, R.layout.item_vaccination_card_child);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItem entity) {
        // Each item's payload is cast without checking its type, so both row kinds must carry a
        // VaccinationCardInfo or the cast throws.
        final VaccinationCardInfo cardInfo = (VaccinationCardInfo) entity.item;
        if (10 == entity.getItemType()) {//月份
            holder.setText(R.id.tv_vac_Month, cardInfo.vacMonth);
            holder.setVisible(R.id.tv_is_appointment, true);
            // vacStatus 0 greys the button and clears its listener, so a recycled row loses a
            // listener set for status 1. Other values besides 0 and 1 leave the button as it was.
            if (cardInfo.vacStatus == 0){//0 不高亮
                holder.setText(R.id.tv_is_appointment, "");
                holder.setBackgroundRes(R.id.tv_is_appointment, R.drawable.bg_sign_btn_gray);
                holder.setOnClickListener(R.id.tv_is_appointment, null);
            }else if(cardInfo.vacStatus == 1) {//1 高亮
                holder.setText(R.id.tv_is_appointment, "");
                holder.setBackgroundRes(R.id.tv_is_appointment, R.drawable.bg_sign_btn_glod);
                // Reports the button itself as the view, with the position read at click time, not
                // at bind time.
                holder.setOnClickListener(R.id.tv_is_appointment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(v, holder.getLayoutPosition());
                        }
                    }
                });
            }
        }
        if (11 == entity.getItemType()) {//疫苗
            // perfectStatus "2" shows img_vac_status and hides img_vac_status1, and any other
            // value, null included, does the reverse. Only the visible icon gets a new listener.
            if ("2".equals(cardInfo.perfectStatus)){//信息完整
                holder.setVisible(R.id.img_vac_status, true);
                holder.setVisible(R.id.img_vac_status1, false);
                holder.setImageResource(R.id.img_vac_status, R.mipmap.ic_select_default);
                holder.setOnClickListener(R.id.img_vac_status, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(v, holder.getLayoutPosition());
                        }
                    }
                });
            } else {//信息不完整
                holder.setImageResource(R.id.img_vac_status1, R.mipmap.ic_select_nomal);
                holder.setVisible(R.id.img_vac_status1, true);
                holder.setVisible(R.id.img_vac_status, false);
                holder.setOnClickListener(R.id.img_vac_status1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(v, holder.getLayoutPosition());
                        }
                    }
                });
            }
            holder.setText(R.id.tv_vac_name, cardInfo.vacName);
            // The name is clickable as well, so a type 11 row can report either its icon or
            // tv_vac_name as the clicked view.
            holder.setOnClickListener(R.id.tv_vac_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(v, holder.getLayoutPosition());
                    }
                }
            });
                // Concatenating with empty strings turns doseNum into a String before setText.
                holder.setText(R.id.tv_vac_dostnum, "" + cardInfo.doseNum + "");
                holder.setText(R.id.tv_vac_date, cardInfo.vacTime);
        }
    }
}
