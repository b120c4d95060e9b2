package com.zaldator.healthy.healthRecord.adapter;

import android.app.Activity;
import android.content.Context;

import com.dl7.recycler.a.b;
import com.dl7.recycler.a.c;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.detail.RequestContract;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

public class HealthRecordAdapter extends b<HealthListInfo> {

    public HealthRecordAdapter(Context context) {
        super(context);
    }

    RequestContract.Request errorRecord;

    public void setErrorRecord(RequestContract.Request errorRecord) {
        this.errorRecord = errorRecord;
    }

    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    /**
     * An out-of-range position clears the selection without calling e(). Only a change to a valid
     * position calls it.
     */
    public void selectItem(int position) {
        if (position < 0 || position >= l().size()) {
            selectedPosition = -1;
        } else {
            if (position != selectedPosition) {
                selectedPosition = position;
                e();
            }
        }
    }

    @Override
    protected void a(c holder, HealthListInfo item) {
        holder.a(R.id.month, TimeUtils.formatMillis(TimeUtils.parseDate(item.recordTime, "yyyy-MM-dd").getTime(), "MM.dd"));
        holder.a(R.id.time, (CharSequence) null);
        holder.a(R.id.title, item.getDesc());
        holder.a(R.id.organ, String.format("机构%s", item.hospName));
        boolean isSelected = selectedPosition == holder.d();
        holder.f(R.id.month, isSelected);
        holder.f(R.id.time, isSelected);
        holder.f(R.id.title, isSelected);
        holder.f(R.id.organ, isSelected);
        // This runs on every bind, so rows pick up the errorRecord in effect at bind time. Rows
        // bound earlier keep the one they had.
        HealthRecordTips.enableErrorCorrection((Activity) a_5, holder.n,errorRecord);
    }

    @Override
    protected int b() {
        return R.layout.health_record_item_record;
    }
}
