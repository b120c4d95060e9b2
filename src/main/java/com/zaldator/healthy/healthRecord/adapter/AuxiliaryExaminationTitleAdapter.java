package com.zaldator.healthy.healthRecord.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationInfo;
import com.zaldator.healthy.report.widget.RangeSeerBar;

/**
 * 辅助检查标题
 *
 */
public class AuxiliaryExaminationTitleAdapter extends b<MultiItem> {

    public AuxiliaryExaminationTitleAdapter(Context context) {
        super(context);
    }

    @Override
    protected c a(ViewGroup parent, int viewType) {
        // The view type is used directly as the layout id, so getItemType must return a layout
        // resource.
        return d(parent, viewType);
    }

    @Override
    protected int f(int position) {
        return h(position).getItemType();
    }

    @Override
    protected void a(c holder, MultiItem item) {
        // Every item must wrap an AuxiliaryExaminationInfo, or the cast fails.
        AuxiliaryExaminationInfo content = (AuxiliaryExaminationInfo) item.item;
        holder.a(R.id.name, content.detailName);
        // The unit is wrapped in brackets, so mmol/L becomes (mmol/L). A missing unit gives an
        // empty string.
        holder.a(R.id.unit, CheckUtils.isStringEmpty(content.unit) ? "" : String.format("(%s)", content.unit));
        holder.a(R.id.status, content.statusDesc);
        // The content type is compared against layout ids. Only range and status rows get extra
        // styling.
        if (content.type == R.layout.health_record_item_auxiliary_examination_range) {
            // isStandard of 1 counts as normal. Any other value, including 0, is shown in red.
            if (1 == content.isStandard) {
                holder.d(R.id.status, ContextCompat.getColor(a_5, R.color.text_sub));
            } else {
                holder.d(R.id.status, ContextCompat.getColor(a_5, R.color.text_red));
            }
            RangeSeerBar mRangeSeerBar = holder.c(R.id.range);
            mRangeSeerBar.setRange(content.startValue, content.endValue);
            mRangeSeerBar.setCurrentValue(content.currentValue);
            // The bar is redrawn after both range and value are set.
            mRangeSeerBar.invalidate();
        } else if (content.type == R.layout.health_record_item_auxiliary_examination_status) {
            if (1 == content.isStandard) {
                holder.d(R.id.status, ContextCompat.getColor(a_5, R.color.text_blue));
                holder.c(R.id.status, R.drawable.bg_tran_frame_blue_radius_5);
            } else {
                holder.d(R.id.status, ContextCompat.getColor(a_5, R.color.text_red));
                holder.c(R.id.status, R.drawable.bg_tran_frame_red_radius_5);
            }
        }
    }


    @Override
    protected int b() {
        return R.layout.health_record_item_auxiliary_examination_title;
    }
}
