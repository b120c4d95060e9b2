package com.zaldator.healthy.report.adapter;

import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.healthy.R;
import com.zaldator.healthy.report.bean.ReportEntity;

/**
 * One row per ReportEntity, showing itemName and itemTime in the item_inspection_report layout.
 */
public class ReportItemAdapter extends b<ReportEntity> {
    public ReportItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void a(c holder, ReportEntity item) {
        holder.a(R.id.tv_item_name, item.itemName);
        holder.a(R.id.tv_item_time, item.itemTime);
    }

    @Override
    protected int b() {
        return R.layout.item_inspection_report;
    }
}
