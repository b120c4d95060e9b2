/*
 * Drives a severe-mental-illness follow-up through the app against the test server. A record is
 * chosen, follow-up row 1001 of 2024 is tapped, and the intent that tap started is used to build
 * the record screen. Two links on that screen each start a further screen, which is built from the
 * intent nextStarted hands back, so each step needs the one before it to have started an activity.
 * The second test removes the follow-up from the server store between the tap and building the
 * screen, so the screen's own request finds nothing.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.FollowupRows;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** J12: a severe-mental-illness follow-up, its medication and its medication guidance. */
public class MentalIllnessFollowupTest extends FollowupRows {

    @Test
    public void theRecordOpensItsMedicationAndGuidance() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapFollowup("2024", "1001");
        // The row's type routes the tap to the psychosis screen; checking the class here fails
        // with a clear message before the build below.
        assertEquals(FollowupPsychosisActivity.class.getName(), intent.getComponent().getClassName());
        FollowupPsychosisActivity record = Robolectric.buildActivity(FollowupPsychosisActivity.class, intent).setup().get();
        // The symptom text arrives asynchronously, so the other fields are read only once it
        // shows; the leading spaces are part of the displayed value.
        waitFor("the record", () -> "   失眠、情绪低落".equals(text(record, R.id.tv_symptomDesc)));
        assertEquals("门诊", text(record, R.id.tv_flowUpType));
        assertEquals("   无", text(record, R.id.tv_adrDesc));
        assertEquals("2024-08-15", text(record, R.id.tv_nextFlowUpDate));

        tapShown(record, R.id.medication_situation);
        FollowupPsychosisMedicationSituationActivity medication = Robolectric.buildActivity(
                FollowupPsychosisMedicationSituationActivity.class, nextStarted("the medication")).setup().get();
        RecyclerView drugs = medication.findViewById(R.id.recyclerview);
        // The medication screen is expected to list exactly two drugs; only the first row's name
        // and usage are checked.
        waitFor("the drugs", () -> drugs.getChildCount() == 2);
        assertEquals("奥氮平片", ((TextView) drugs.getChildAt(0).findViewById(R.id.tv_treatmentname)).getText().toString());
        assertEquals("睡前口服 1次/日", ((TextView) drugs.getChildAt(0).findViewById(R.id.tv_usage)).getText().toString());

        tapShown(record, R.id.medicationsituation);
        PsychosisMedicationGuidanceActivity guidance = Robolectric.buildActivity(
                PsychosisMedicationGuidanceActivity.class, nextStarted("the guidance")).setup().get();
        RecyclerView guided = guidance.findViewById(R.id.recyclerview);
        waitFor("the guidance", () -> guided.getChildCount() == 1);
        assertEquals("奥氮平片", ((TextView) guided.getChildAt(0).findViewById(R.id.tv_treatmentname)).getText().toString());
        assertEquals("1次/日", ((TextView) guided.getChildAt(0).findViewById(R.id.tv_usage)).getText().toString());
    }

    @Test
    public void aRecordTheServerCantFindSaysSo() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapFollowup("2024", "1001");
        // Deleting after tapFollowup keeps the intent intact while the record behind it is gone,
        // which sends the screen down its not-found path.
        server.store().delete("followups", "1001");
        FollowupPsychosisActivity record = Robolectric.buildActivity(FollowupPsychosisActivity.class, intent).setup().get();
        waitFor("the error notice", () -> "随访记录不存在".equals(emptyText(record.getWindow().getDecorView())));
    }
}
