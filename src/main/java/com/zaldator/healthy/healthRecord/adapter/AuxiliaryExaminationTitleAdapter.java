/*
 * Binds auxiliary-examination title rows, each wrapping an AuxiliaryExaminationInfo inside a
 * MultiItem. The MultiItem's item type is used as the view type, and that view type is passed on
 * as the layout to inflate. Within convert, content.type picks one of two layouts: a range row
 * with a RangeSeerBar, or a status row with a framed badge. In both, isStandard equal to 1 selects
 * the normal style and any other value selects red.
 */
package com.zaldator.healthy.healthRecord.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationInfo;
import com.zaldator.healthy.report.widget.RangeSeerBar;

/**
 * 辅助检查标题
 *
 */
public class AuxiliaryExaminationTitleAdapter extends BaseQuickAdapter<MultiItem> {

    public AuxiliaryExaminationTitleAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed straight through as the layout id, so every MultiItem item type here
        // must be a layout resource.
        return createBaseViewHolder(parent, viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItem item) {
        AuxiliaryExaminationInfo content = (AuxiliaryExaminationInfo) item.item;
        holder.setText(R.id.name, content.detailName);
        // An empty unit gives an empty string. Otherwise the unit is wrapped in parentheses, so mg
        // becomes (mg).
        holder.setText(R.id.unit, CheckUtils.isStringEmpty(content.unit) ? "" : String.format("(%s)", content.unit));
        holder.setText(R.id.status, content.statusDesc);
        // This branch reads content.type, not the MultiItem type, and an item matching neither
        // layout gets no status colour or background.
        if (content.type == R.layout.health_record_item_auxiliary_examination_range) {
            if (1 == content.isStandard) {
                holder.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.text_sub));
            } else {
                holder.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.text_red));
            }
            RangeSeerBar mRangeSeerBar = holder.getView(R.id.range);
            mRangeSeerBar.setRange(content.startValue, content.endValue);
            mRangeSeerBar.setCurrentValue(content.currentValue);
            // invalidate makes the bar redraw with the new range and current value, because the
            // holder may already be on screen.
            mRangeSeerBar.invalidate();
        } else if (content.type == R.layout.health_record_item_auxiliary_examination_status) {
            if (1 == content.isStandard) {
                holder.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.text_blue));
                holder.setBackgroundRes(R.id.status, R.drawable.bg_tran_frame_blue_radius_5);
            } else {
                holder.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.text_red));
                holder.setBackgroundRes(R.id.status, R.drawable.bg_tran_frame_red_radius_5);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.health_record_item_auxiliary_examination_title;
    }
}
