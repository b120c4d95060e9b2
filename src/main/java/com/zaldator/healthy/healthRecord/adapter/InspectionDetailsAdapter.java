/*
 * Binds inspection parameters for three registered item types. Every row shows name, unit and
 * status. Type 10 also sets a RangeSeerBar, and type 11 also styles the status as a framed badge.
 * Type 12 gets only the shared text.
 */
package com.zaldator.healthy.healthRecord.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.dl7.recycler.adapter.BaseMultiItemQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.healthRecord.entity.InspectionDetailsInfo;
import com.zaldator.healthy.report.widget.RangeSeerBar;

/**
 * 检验详情
 *
 */
public class InspectionDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItem> {

    public InspectionDetailsAdapter(Context context) {
        super(context);
    }

    //注册各类型对应的布局: 10 范围, 11 状态, 12 数值
    @Override
    protected void attachItemType() {
        addItemType(10, R.layout.item_inspection_details_range);
        addItemType(11, R.layout.item_inspection_details_status);
        addItemType(12, R.layout.item_inspection_details_vlaue);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItem item) {
        // Each MultiItem here must wrap a ParameterInfo, or the cast fails.
        InspectionDetailsInfo.ParameterInfo content = (InspectionDetailsInfo.ParameterInfo) item.item;
        holder.setText(R.id.name, content.detailName);
        // An empty unit shows nothing, and a unit such as g/L shows as (g/L).
        holder.setText(R.id.unit, CheckUtils.isStringEmpty(content.unit) ? "" : String.format("(%s)", content.unit));
        holder.setText(R.id.status, content.statusDesc);
        // When isStandard is 1 the status uses the normal colour, and any other value uses red.
        if (10 == item.getItemType()) {
            if (1 == content.isStandard) {
                holder.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.text_sub));
            } else {
                holder.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.text_red));
            }
            RangeSeerBar mRangeSeerBar = holder.getView(R.id.range);
            mRangeSeerBar.setRange(content.startValue, content.endValue);
            mRangeSeerBar.setCurrentValue(content.currentValue);
            mRangeSeerBar.invalidate();
        }
        // This is a separate check, not an else, but the two types cannot both match.
        if (11 == item.getItemType()) {
            if (1 == content.isStandard) {
                holder.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.text_blue));
                holder.setBackgroundRes(R.id.status, R.drawable.bg_tran_frame_blue_radius_5);
            } else {
                holder.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.text_red));
                holder.setBackgroundRes(R.id.status, R.drawable.bg_tran_frame_red_radius_5);
            }
        }
    }

}
