/*
 * Checks the type-2 diabetes follow-up screens of record 1 against data in the ReplacementServer's
 * store. Follow-up 701 opens FollowupT2DMActivity, whose summary puts the fasting blood sugar on a
 * RangeSeerBar. Each of its three sections starts another activity, built here from the intent
 * returned by nextStarted while the summary stays alive. The second test blanks follow-up 702's
 * bloodSugarBefore in the store before anything opens, to show that the empty value removes a
 * chart point but keeps the list row.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.FollowupRows;
import com.zaldator.healthy.report.widget.RangeSeerBar;

import org.junit.Test;
import org.robolectric.Robolectric;


import static org.junit.Assert.assertEquals;

/** J10: a type-2 diabetes follow-up: the summary with its blood-sugar bar, the records and chart, guidance, medication. */
public class DiabetesFollowupTest extends FollowupRows {

    @Test
    public void theSummaryOpensTheBloodSugarRecordsGuidanceAndMedication() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapFollowup("2024", "701");
        assertEquals(FollowupT2DMActivity.class.getName(), intent.getComponent().getClassName());
        FollowupT2DMActivity summary = Robolectric.buildActivity(FollowupT2DMActivity.class, intent).setup().get();
        // The summary loads asynchronously; 7.2 in tv_dm_text marks it as loaded before the other
        // fields are read.
        waitFor("the summary", () -> "7.2".equals(text(summary, R.id.tv_dm_text)));
        assertEquals("2024-03-22", text(summary, R.id.tv_followup_date));
        // The three leading spaces are part of the shown symptom text, so the expected string
        // keeps them.
        assertEquals("   口渴、多饮", text(summary, R.id.tv_symptom));
        RangeSeerBar bar = summary.findViewById(R.id.range);
        // The bar's values are read by field name; the current value 7.2 lies above the 3.9 to 6.1
        // range set by selectedMin and selectedMax.
        assertEquals(7.2f, floatField(bar, "currentValue"), 0f);
        assertEquals(3.9f, floatField(bar, "selectedMin"), 0f);
        assertEquals(6.1f, floatField(bar, "selectedMax"), 0f);

        tapShown(summary, R.id.ll_check_data);
        FollowupT2DMDataActivity records = Robolectric.buildActivity(FollowupT2DMDataActivity.class, nextStarted("the records")).setup().get();
        LineChart chart = records.findViewById(R.id.linechart);
        waitFor("the blood-sugar chart", () -> chart.getLineData() != null);
        // xt shows 5.8, the value at chart index 2, while index 0 holds 7.2, the value on
        // follow-up 701's summary.
        assertEquals("5.8 mmol/L", text(records, R.id.xt));
        LineDataSet sugar = (LineDataSet) chart.getLineData().getDataSetByIndex(0);
        assertEquals(3, sugar.getEntryCount());
        assertEquals(7.2f, sugar.getEntryForIndex(0).getY(), 0f);
        assertEquals(5.8f, sugar.getEntryForIndex(2).getY(), 0f);
        // The axis maximum is a computed float, so it is compared within 0.001.
        assertEquals(12.2f, chart.getAxisLeft().getAxisMaximum(), 0.001f);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out rows; the second test reads the adapter's item count
        // instead.
        waitFor("the rows", () -> list.getChildCount() == 3);
        // Row 0 is labelled as normal blood sugar and row 2 as abnormal.
        assertEquals("正常血糖", ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("异常血糖", ((TextView) list.getChildAt(2).findViewById(R.id.status)).getText().toString());

        tapShown(summary, R.id.life_guidance);
        FollowupT2DMLifeGuidanceActivity guidance = Robolectric.buildActivity(FollowupT2DMLifeGuidanceActivity.class,
                nextStarted("the guidance")).setup().get();
        // The smoking field's 3包 marks the guidance as loaded.
        waitFor("the guidance", () -> "3包".equals(text(guidance, R.id.tv_smoke)));
        assertEquals("无", text(guidance, R.id.tv_drunk));
        // Weekly frequency and minutes per session are shown together in one string.
        assertEquals("4次/周 40分钟/次", text(guidance, R.id.tv_sporttime));
        assertEquals("6克/天", text(guidance, R.id.tv_eatsalt));

        tapShown(summary, R.id.medication_situation);
        FollowupT2DMedicationSituationActivity medication = Robolectric.buildActivity(FollowupT2DMedicationSituationActivity.class,
                nextStarted("the medication")).setup().get();
        RecyclerView drugs = medication.findViewById(R.id.recyclerview);
        // This follow-up lists a single drug.
        waitFor("the drugs", () -> drugs.getChildCount() == 1);
        assertEquals("盐酸二甲双胍片", ((TextView) drugs.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aRecordWithNoBloodSugarIsListedButNotPlotted() throws Exception {
        // the June follow-up recorded no fasting blood sugar
        com.google.gson.JsonObject june = server.store().find("followups", "id", "702");
        // The value is set to an empty string rather than removed; the record object is edited and
        // then written back with update.
        june.getAsJsonObject("record").addProperty("bloodSugarBefore", "");
        server.store().update("followups", "702", june);

        chooseRecordOf("1");
        FollowupT2DMActivity summary = Robolectric.buildActivity(FollowupT2DMActivity.class, tapFollowup("2024", "701")).setup().get();
        waitFor("the summary", () -> "7.2".equals(text(summary, R.id.tv_dm_text)));
        tapShown(summary, R.id.ll_check_data);
        FollowupT2DMDataActivity records = Robolectric.buildActivity(FollowupT2DMDataActivity.class, nextStarted("the records")).setup().get();
        LineChart chart = records.findViewById(R.id.linechart);
        waitFor("the blood-sugar chart", () -> chart.getLineData() != null);
        LineDataSet sugar = (LineDataSet) chart.getLineData().getDataSetByIndex(0);
        // With 702's value blank, the chart has two points, and 5.8, which was at index 2, is now
        // at index 1.
        assertEquals(2, sugar.getEntryCount());
        assertEquals(5.8f, sugar.getEntryForIndex(1).getY(), 0f);
        // All three follow-ups stay in the list even though only two are plotted.
        assertEquals(3, ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
