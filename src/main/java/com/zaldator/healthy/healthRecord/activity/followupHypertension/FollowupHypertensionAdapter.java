/*
 * Fills each follow-up list row with the record date, the systolic and diastolic readings on two
 * lines, and a blood pressure status derived from them. The status text is cleared before it is
 * computed, so a row whose readings cannot be classified shows no status.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.FollowupHypertensionEntity;

public class FollowupHypertensionAdapter extends BaseQuickAdapter<FollowupHypertensionEntity> {

    public FollowupHypertensionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_healthhome_grapdetail;
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowupHypertensionEntity item) {
        // The date is converted to millis and shown as yyyy-MM-dd. An empty date clears R.id.time
        // in this call.
        if (StringUtils.isNotEmpty(item.getDate())) {
            holder.setText(R.id.time, TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(item.getDate())), "yyyy-MM-dd"));
        } else {
            holder.setText(R.id.time, "");
        }
        // The readings are joined with a newline so systolic sits above diastolic; they are
        // concatenated as text, so a null reading shows as "null".
        holder.setText(R.id.data,item.getSystolic()+"\n"+item.getDiastolic());

        // A parse failure on either pressure, such as an empty or non-numeric field, is logged
        // here, and the status stays empty.
        holder.setText(R.id.status, "");
        try {
            // Either non-empty reading lets parsing start, but both must parse as integers for a
            // status to be set.
            if (StringUtils.isNotEmpty(item.getSystolic()) || StringUtils.isNotEmpty(item.getDiastolic())) {
                holder.setText(R.id.status, classifyBloodPressure(Integer.parseInt(item.getSystolic()),Integer.parseInt(item.getDiastolic())));
            }
        }
        catch (Exception e) {
            com.orhanobut.logger.Logger.e(e,e.getMessage());
        }
    }
    /**
     * Bands are tested in order and the first match wins. For example, 85/65 passes the first test
     * but not the inner one, which needs both below 90/60, so it gets the normal status. 135/80
     * fails the first test and passes the second, so it is borderline, and 145/80 fails both, so
     * it is high.
     */
    private String classifyBloodPressure(int systolic,int diastolic){
        //判断血压 级别
        String status="";
        if(systolic<130&&diastolic<85){
            if(systolic<90&&diastolic<60){
                status="血压偏低";
            }else{
                status="正常血压";
            }
        }else if(systolic<=140&&diastolic<=90){
            status="临界高血压";
        }else {
            status="血压偏高";
        }
        return status;
    }
}
