package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.FollowupRows;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** J12: a severe-mental-illness follow-up and its medication. */
public class MentalIllnessFollowupTest extends FollowupRows {

    @Test
    public void theRecordOpensItsMedicationSituation() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapFollowup("2024", "1001");
        assertEquals(FollowupPsychosisActivity.class.getName(), intent.getComponent().getClassName());
        FollowupPsychosisActivity record = Robolectric.buildActivity(FollowupPsychosisActivity.class, intent).setup().get();
        waitFor("the record", () -> "   失眠、情绪低落".equals(text(record, R.id.tv_symptomDesc)));
        assertEquals("门诊", text(record, R.id.tv_flowUpType));
        assertEquals("   无", text(record, R.id.tv_adrDesc));
        assertEquals("2024-08-15", text(record, R.id.tv_nextFlowUpDate));

        record.findViewById(R.id.medication_situation).performClick();
        FollowupPsychosisMedicationSituationActivity medication = Robolectric.buildActivity(
                FollowupPsychosisMedicationSituationActivity.class, nextStarted("the medication")).setup().get();
        RecyclerView drugs = medication.findViewById(R.id.recyclerview);
        waitFor("the drugs", () -> drugs.getChildCount() == 2);
        assertEquals("奥氮平片", ((TextView) drugs.getChildAt(0).findViewById(R.id.tv_treatmentname)).getText().toString());
        assertEquals("睡前口服 1次/日", ((TextView) drugs.getChildAt(0).findViewById(R.id.tv_usage)).getText().toString());
    }
}
