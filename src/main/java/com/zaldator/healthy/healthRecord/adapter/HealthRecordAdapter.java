/*
 * Binds the health-record list and highlights one selected row. Each bound row also gets the
 * long-press error-report listener from HealthRecordTips, using the request set through
 * setErrorRecord.
 */
package com.zaldator.healthy.healthRecord.adapter;

import android.app.Activity;
import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.detail.RequestContract;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

public class HealthRecordAdapter extends BaseQuickAdapter<HealthListInfo> {

    public HealthRecordAdapter(Context context) {
        super(context);
    }

    /**
     * This request is read at bind time, so it must be set before rows are bound to reach their
     * listeners.
     */
    RequestContract.Request errorRecord;

    public void setErrorRecord(RequestContract.Request errorRecord) {
        this.errorRecord = errorRecord;
    }

    private int selectedPosition = -1;

    /**
     * An out-of-range position clears the selection without calling notifyDataSetChanged(). Only a change to a valid
     * position calls it.
     */
    public void selectItem(int position) {
        if (position < 0 || position >= getData().size()) {
            selectedPosition = -1;
        } else {
            if (position != selectedPosition) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, HealthListInfo item) {
        // recordTime is parsed as yyyy-MM-dd and shown as MM.dd.
        holder.setText(R.id.month, TimeUtils.formatMillis(TimeUtils.parseDate(item.recordTime, "yyyy-MM-dd").getTime(), "MM.dd"));
        // The time field is always cleared.
        holder.setText(R.id.time, (CharSequence) null);
        holder.setText(R.id.title, item.getDesc());
        holder.setText(R.id.organ, String.format("机构%s", item.hospName));
        // The row's layout position is compared with the index given to selectItem, and the four
        // text views are enabled only on the selected row.
        boolean isSelected = selectedPosition == holder.getLayoutPosition();
        holder.setEnabled(R.id.month, isSelected);
        holder.setEnabled(R.id.time, isSelected);
        holder.setEnabled(R.id.title, isSelected);
        holder.setEnabled(R.id.organ, isSelected);
        // The listener is installed again each time a row is bound, replacing the one from the
        // holder's previous row.
        HealthRecordTips.enableErrorCorrection((Activity) mContext, holder.getConvertView(),errorRecord);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_item_record;
    }
}
