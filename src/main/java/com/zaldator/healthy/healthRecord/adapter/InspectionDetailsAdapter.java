package com.zaldator.healthy.healthRecord.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.dl7.recycler.a.a;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.healthRecord.entity.InspectionDetailsInfo;
import com.zaldator.healthy.report.widget.RangeSeerBar;

/**
 * 检验详情
 *
 */
public class InspectionDetailsAdapter extends a<MultiItem> {

    public InspectionDetailsAdapter(Context context) {
        super(context);
    }

    //注册各类型对应的布局: 10 范围, 11 状态, 12 数值
    @Override
    protected void c() {
        c(10, R.layout.item_inspection_details_range);
        c(11, R.layout.item_inspection_details_status);
        c(12, R.layout.item_inspection_details_vlaue);
    }

    @Override
    protected void a(c holder, MultiItem item) {
        // Every item must wrap a ParameterInfo, or the cast fails.
        InspectionDetailsInfo.ParameterInfo content = (InspectionDetailsInfo.ParameterInfo) item.item;
        holder.a(R.id.name, content.detailName);
        // The unit is in brackets, or an empty string when there is none.
        holder.a(R.id.unit, CheckUtils.isStringEmpty(content.unit) ? "" : String.format("(%s)", content.unit));
        holder.a(R.id.status, content.statusDesc);
        // Type 10 gets the range bar and type 11 gets a framed status. Type 12 has only the shared
        // text fields set above.
        if (10 == item.getItemType()) {
            // isStandard of 1 is normal. Any other value is shown in red.
            if (1 == content.isStandard) {
                holder.d(R.id.status, ContextCompat.getColor(a_5, R.color.text_sub));
            } else {
                holder.d(R.id.status, ContextCompat.getColor(a_5, R.color.text_red));
            }
            RangeSeerBar mRangeSeerBar = holder.c(R.id.range);
            mRangeSeerBar.setRange(content.startValue, content.endValue);
            mRangeSeerBar.setCurrentValue(content.currentValue);
            // The bar is redrawn after the range and current value are set.
            mRangeSeerBar.invalidate();
        }
        // This is a separate if, but the types are exclusive, so at most one branch runs.
        if (11 == item.getItemType()) {
            if (1 == content.isStandard) {
                holder.d(R.id.status, ContextCompat.getColor(a_5, R.color.text_blue));
                holder.c(R.id.status, R.drawable.bg_tran_frame_blue_radius_5);
            } else {
                holder.d(R.id.status, ContextCompat.getColor(a_5, R.color.text_red));
                holder.c(R.id.status, R.drawable.bg_tran_frame_red_radius_5);
            }
        }
    }

}
