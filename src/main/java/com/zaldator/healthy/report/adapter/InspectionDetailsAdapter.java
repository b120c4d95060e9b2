/*
 * Binds report detail rows that use one of three layouts, and each row's payload is a
 * ReportItemStyle inside a MultiItem. Every row gets its name, an optional unit text in brackets
 * and a status text. Type 10 then colours the status by style and sets up the RangeSeerBar. Type
 * 11 colours the status and gives it a framed background, and type 12 needs no extra step.
 */
package com.zaldator.healthy.report.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.dl7.recycler.adapter.BaseMultiItemQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.report.bean.ReportItemStyle;
import com.zaldator.healthy.report.widget.RangeSeerBar;

public class InspectionDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItem> {
    public InspectionDetailsAdapter(Context context) {
        super(context);
    }

    // Item types: 10 = value with range bar, 11 = status badge, 12 = plain value
    @Override
    protected void attachItemType() {
        this.addItemType(10, R.layout.item_inspection_details_range);
        this.addItemType(11, R.layout.item_inspection_details_status);
        this.addItemType(12, R.layout.item_inspection_details_vlaue);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItem item) {
        // The cast assumes each MultiItem passed here wraps a ReportItemStyle, and any other
        // payload throws ClassCastException.
        ReportItemStyle itemEntity = (ReportItemStyle) item.item;
        holder.setText(R.id.name, itemEntity.title);
        // An empty color leaves the unit view blank, and a value X is shown as "(X)".
        holder.setText(R.id.unit, CheckUtils.isStringEmpty(itemEntity.color)?"":String.format("(%s)", itemEntity.color));
        holder.setText(R.id.status, itemEntity.unit);

        if (10==item.getItemType()){
            // Only style 1 gets text_sub, and every other value, 0 included, falls to text_red.
            if (1==itemEntity.style){
                holder.setTextColor(R.id.status,ContextCompat.getColor(mContext,R.color.text_sub));
            }else {
                holder.setTextColor(R.id.status,ContextCompat.getColor(mContext,R.color.text_red));
            }
            RangeSeerBar rangeSeerBar = (RangeSeerBar) holder.getView(R.id.range);
            // textSize and lineWidth set the bar's range and padding sets its current value.
            // invalidate then asks for a redraw, so the reused bar shows the values just set.
            rangeSeerBar.setRange(itemEntity.textSize,itemEntity.lineWidth);
            rangeSeerBar.setCurrentValue(itemEntity.padding);
            rangeSeerBar.invalidate();
        }
        if (11==item.getItemType()){
            if (1==itemEntity.style){
                holder.setTextColor(R.id.status,ContextCompat.getColor(mContext,R.color.text_blue));
                holder.setBackgroundRes(R.id.status,R.drawable.bg_tran_frame_blue_radius_5);
            }else {
                holder.setTextColor(R.id.status,ContextCompat.getColor(mContext,R.color.text_red));
                holder.setBackgroundRes(R.id.status,R.drawable.bg_tran_frame_red_radius_5);
            }
        }

    }
}
