/*
 * Binds medication guidance items into the same row layout as medication situation, showing "无"
 * for any field that is null.
 */
package com.zaldator.healthy.healthRecord.activity.secondadapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.PsychosisMedicationGuidanceEntity;

/**
 * Note:精神疾病--用药指导
 */

public class PsychosisMedicationGuidanceAdapter extends BaseQuickAdapter<PsychosisMedicationGuidanceEntity.ItemEntity>{
    public PsychosisMedicationGuidanceAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_psychos_medication_situation;
    }

    @Override
    protected void convert(BaseViewHolder holder, PsychosisMedicationGuidanceEntity.ItemEntity item) {
        // Each field is checked on its own, so one null field shows "无" without blanking the
        // others, and "无" carries no unit suffix.
        if (item.treatmentName!=null){
            holder.setText(R.id.tv_treatmentname,item.treatmentName);
        }else {
            holder.setText(R.id.tv_treatmentname,"无");
        }

        if (item.medicalTimesByDate!=null){
            // A medicalTimesByDate of 3 shows "3次/日".
            holder.setText(R.id.tv_usage,item.medicalTimesByDate+"次/日");
        }else {
            holder.setText(R.id.tv_usage,"无");
        }

        if (item.medicalTimes!=null){
            // A medicalTimes of 10 shows "10mmg".
            holder.setText(R.id.tv_dosage,item.medicalTimes+"mmg");
        }else {
            holder.setText(R.id.tv_dosage,"无");
        }
    }
}
