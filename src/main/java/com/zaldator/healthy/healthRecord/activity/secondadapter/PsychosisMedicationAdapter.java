/*
 * Binds medication situation items to rows showing the drug name, a daily usage line and a dosage.
 */
package com.zaldator.healthy.healthRecord.activity.secondadapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPsychosisMedicationSituationEntity;

/**
 * Note:精神疾病--服药情况
 */

public class PsychosisMedicationAdapter extends BaseQuickAdapter<FollowupPsychosisMedicationSituationEntity.ItemEntity>{
    public PsychosisMedicationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_psychos_medication_situation;
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowupPsychosisMedicationSituationEntity.ItemEntity item) {
        // Missing fields are shown as empty text, as in " 2次/日".
        holder.setText(R.id.tv_treatmentname,item.medicalName);
        // Description "oral" with 2 times gives "oral 2次/日".
        holder.setText(R.id.tv_usage,text(item.description)+" "+text(item.medicalTimesByDate)+"次/日");
        // A medicalTimes of 5 gives "5mml"; null leaves only "mml".
        holder.setText(R.id.tv_dosage,text(item.medicalTimes)+"mml");
    }

    /**
     * Turns null into an empty string and anything else into its String.valueOf form, so numeric
     * and text fields concatenate alike.
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
