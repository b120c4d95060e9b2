/*
 * Fills each visit row with its follow-up date and, for the column chosen at construction, the
 * measured value and its status text. The row icon is hidden for columns 0 to 2.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import android.content.Context;

import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.FollowupChildGrowthEntity;

public class GrowthDetailAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<FollowupChildGrowthEntity> {

    private int columnType;

    public GrowthDetailAdapter(Context mContext, int columnType) {
        super(mContext);
        this.columnType = columnType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_healthhome_grapdetail;
    }

    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder holder, FollowupChildGrowthEntity growth) {
        // The date is set only when present. The stored time text is converted to millis text,
        // parsed as a long and reformatted as year-month-day.
        if (StringUtils.isNotEmpty(growth.followUpTime))
            holder.setText(R.id.time, TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(growth.followUpTime)), "yyyy-MM-dd"));
        // Uses the fragment's dataType codes: 0 length, 1 weight, 2 head circumference. Any other
        // value leaves the value, status and icon as they were.
        switch (columnType) {
            case 0:
                holder.setText(R.id.data, growth.length);
                holder.setText(R.id.status,growth.getStatusLength());
                holder.setVisible(R.id.icon,false);
                break;
            case 1:
                holder.setText(R.id.data, growth.weight);
                holder.setVisible(R.id.icon,false);
                holder.setText(R.id.status,growth.getStatusWeight());
                break;
            case 2:
                holder.setText(R.id.data, growth.headCircumference);
                holder.setVisible(R.id.icon,false);
                holder.setText(R.id.status,growth.getStatusHeadCircumference());
                break;
        }

    }
}
