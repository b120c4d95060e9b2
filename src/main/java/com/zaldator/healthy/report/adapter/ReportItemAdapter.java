/*
 * Lists reports one per row, showing each item's itemName and itemTime in the
 * item_inspection_report layout.
 */
package com.zaldator.healthy.report.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.report.bean.ReportEntity;

public class ReportItemAdapter extends BaseQuickAdapter<ReportEntity> {
    public ReportItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportEntity item) {
        // Both fields go straight to setText with no formatting, so the time text has to arrive
        // already formatted.
        holder.setText(R.id.tv_item_name, item.itemName);
        holder.setText(R.id.tv_item_time, item.itemTime);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_inspection_report;
    }
}
