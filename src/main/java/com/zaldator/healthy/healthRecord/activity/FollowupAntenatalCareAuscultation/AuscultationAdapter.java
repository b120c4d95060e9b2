/*
 * Binds follow-up records to rows of a recycler list: each row shows the follow-up date, the
 * systolic and diastolic values stacked on two lines, and a status text graded from those two
 * numbers.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

import android.content.Context;

import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.YFGrapEntity;

public class AuscultationAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<YFGrapEntity> {


    public AuscultationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_healthhome_grapdetail;
    }

    @Override
    protected void convert(com.dl7.recycler.adapter.BaseViewHolder viewHolder, YFGrapEntity entity) {
        // An empty followUpTime clears the date view. toMillis returns text that is
        // parsed as a long, so a non-numeric result throws NumberFormatException.
        if (StringUtils.isNotEmpty(entity.followUpTime)) {
            viewHolder.setText(R.id.time, TimeUtils.formatMillis(Long.parseLong(TimeUtils.toMillis(entity.followUpTime)), "yyyy-MM-dd"));
        } else {
            viewHolder.setText(R.id.time, "");
        }
        StringBuilder builder = new StringBuilder();
        // sbp goes on the first line and dbp on the second. A null field is appended as the text
        // "null".
        builder.append(entity.sbp).append("\n").append(entity.dbp);
        viewHolder.setText(R.id.data, builder.toString());
        // Status is set when both values are present and cleared otherwise. Non-numeric text throws from
        // parseFloat.
        if (!StringUtils.isEmpty(entity.sbp) && !StringUtils.isEmpty(entity.dbp)) {
            viewHolder.setText(R.id.status, getBloodPressureStatus(Float.parseFloat(entity.sbp), Float.parseFloat(entity.dbp)));
        } else {
            viewHolder.setText(R.id.status, "");
        }
    }

    /**
     * 根据收缩压和舒张压返回血压状态文字
     */
    private String getBloodPressureStatus(float systolic, float diastolic) {
        // A systolic value of 130 or more, or a diastolic value of 85 or more, picks one of the
        // two high labels. The bounds for 血压偏高 are strict, so exactly 140/90 gives 临界高血压 while
        // 145/80 gives 血压偏高. Below that band, a systolic value of at least 90 or a diastolic value
        // of at least 60 is normal: 95/55 gives 正常血压 and 85/55 gives 血压偏低.
        if (systolic >= 130 || diastolic >= 85) {
            if (systolic > 140 || diastolic > 90) {
                return "血压偏高";
            } else {
                return "临界高血压";
            }
        } else if (systolic >= 90 || diastolic >= 60) {
            return "正常血压";
        } else {
            return "血压偏低";
        }
    }
}
