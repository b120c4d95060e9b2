/*
 * Drives the hypertension follow-up screens against the server store: a timeline tap yields an
 * Intent, and Robolectric builds the record activity from it. The trend, guidance and medication
 * screens are then built from the Intent that nextStarted returns after a tap on the record. The
 * first test walks follow-up 801 through all four screens. The other two tests change the stored
 * rows of the same person before anything is opened, then read the trend of the newest follow-up,
 * 803, through trendOfTheNewestRecord.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.FollowupRows;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** J9: a hypertension follow-up from its timeline row: the record with its gauge, the trend, guidance, medication. */
public class HypertensionFollowupTest extends FollowupRows {

    @Test
    public void theRecordOpensItsTrendGuidanceAndMedication() throws Exception {
        // Person 1's trend below has three points: 801 at 145/95 first, the June follow-up 802 in
        // the middle, and 803 at 128/82 last.
        chooseRecordOf("1");
        Intent intent = tapFollowup("2024", "801");
        assertEquals(FollowupHypertensionActivity.class.getName(), intent.getComponent().getClassName());
        FollowupHypertensionActivity record = Robolectric.buildActivity(FollowupHypertensionActivity.class, intent).setup().get();
        TextView systolic = record.findViewById(R.id.tv_systolic);
        waitFor("the record", () -> systolic.getText().toString().contains("145"));
        assertEquals("舒张压 95 mmHg", text(record, R.id.tv_diastolic));
        // The gauge follows the systolic reading, so its velocity is the same 145 that the text
        // shows.
        assertEquals(145, ((DashboardView) record.findViewById(R.id.dashboardview)).getVelocity());
        assertEquals("2024-03-20", text(record, R.id.tv_followup_date));
        // The three leading spaces are part of the shown text, and the assertion compares them
        // exactly.
        assertEquals("   头晕、头痛", text(record, R.id.tv_symptom));

        // the trend: every hypertension follow-up of the person, the newest in the header, the chart by date
        tapShown(record, R.id.ll_check_data);
        // The trend is built from the Intent that the tap on ll_check_data actually started, so
        // what the record screen put in it is what the trend receives.
        FollowupHypertensionDataActivity trend = Robolectric.buildActivity(FollowupHypertensionDataActivity.class,
                nextStarted("the trend")).setup().get();
        LineChart chart = trend.findViewById(R.id.linechart);
        waitFor("the trend chart", () -> chart.getLineData() != null);
        // The header shows the newest follow-up, 803 at 128/82, while the chart runs oldest first:
        // index 0 is 801 at 145/95 and index 2 is 803 at 128.
        assertEquals("128 mmHg", text(trend, R.id.ssy));
        assertEquals("82 mmHg", text(trend, R.id.szy));
        LineDataSet systolicLine = (LineDataSet) chart.getLineData().getDataSetByIndex(0);
        LineDataSet diastolicLine = (LineDataSet) chart.getLineData().getDataSetByIndex(1);
        assertEquals(3, systolicLine.getEntryCount());
        assertEquals(145f, systolicLine.getEntryForIndex(0).getY(), 0f);
        assertEquals(128f, systolicLine.getEntryForIndex(2).getY(), 0f);
        assertEquals(95f, diastolicLine.getEntryForIndex(0).getY(), 0f);
        // The axis formatter turns a point's x value back into its date with a two-digit year, so
        // 2024-03-20 becomes 24-03-20.
        assertEquals("24-03-20", chart.getXAxis().getValueFormatter().getFormattedValue(systolicLine.getEntryForIndex(0).getX(), chart.getXAxis()));
        // readings out of range get the red point
        int red = trend.getResources().getColor(R.color.color_red);
        // Circle colours are set per point, index for index with the entries. The 145 systolic and
        // 95 diastolic readings get color_red. In-range points get their line's colour:
        // color_d89dfd for systolic and color_46dbac for diastolic.
        assertEquals(red, systolicLine.getCircleColor(0));
        assertEquals(trend.getResources().getColor(R.color.color_d89dfd), systolicLine.getCircleColor(1));
        assertEquals(red, diastolicLine.getCircleColor(0));
        assertEquals(trend.getResources().getColor(R.color.color_46dbac), diastolicLine.getCircleColor(2));
        RecyclerView list = trend.findViewById(R.id.recyclerView);
        // The list has one row per follow-up, the same three that the chart plots.
        assertEquals(3, list.getAdapter().getItemCount());

        // Guidance and medication are opened from the same record activity, after the trend has
        // already been started from it.
        tapShown(record, R.id.life_guidance);
        FollowupHypertensionLifeGuidanceActivity guidance = Robolectric.buildActivity(FollowupHypertensionLifeGuidanceActivity.class,
                nextStarted("the guidance")).setup().get();
        waitFor("the guidance", () -> "5包".equals(text(guidance, R.id.tv_smoke)));
        assertEquals("30分钟/次 5次/周", text(guidance, R.id.tv_sporttime));
        assertEquals("低盐低脂饮食，戒烟限酒，规律运动", text(guidance, R.id.tv_advice));

        tapShown(record, R.id.medication_situation);
        FollowupMedicationSituationActivity medication = Robolectric.buildActivity(FollowupMedicationSituationActivity.class,
                nextStarted("the medication")).setup().get();
        RecyclerView drugs = medication.findViewById(R.id.recyclerview);
        // The test needs both an item count of 2 and a child view, because the drug name is read
        // from the first laid-out child.
        waitFor("the drugs", () -> drugs.getAdapter().getItemCount() == 2 && drugs.getChildCount() > 0);
        assertEquals("苯磺酸氨氯地平片", ((TextView) drugs.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aRecordWithTheDateOfAnotherIsListedButNotPlotted() throws Exception {
        // the newest hypertension follow-up of the person recorded a second time, with another reading
        com.google.gson.JsonObject row = server.store().find("healthItems", "id", "803");
        row.addProperty("id", "804");
        row.addProperty("recordId", "GXY804");
        server.store().insert("healthItems", row);
        com.google.gson.JsonObject detail = server.store().find("followups", "id", "803");
        detail.addProperty("id", "804");
        detail.getAsJsonObject("record").addProperty("systolic", "150");
        server.store().insert("followups", detail);

        FollowupHypertensionDataActivity trend = trendOfTheNewestRecord();
        LineChart chart = trend.findViewById(R.id.linechart);
        assertEquals("128 mmHg", text(trend, R.id.ssy));
        // The list shows all four rows, the copy included. The header still reads 128, taken from
        // 803 and not from the copy's 150.
        assertEquals(4, ((RecyclerView) trend.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // one point a date: the chart keeps the first of the records with that date
        LineDataSet systolicLine = (LineDataSet) chart.getLineData().getDataSetByIndex(0);
        // The rows give 801, 802 and two rows on 803's date, yet the chart still has three points
        // and the last one is 128. The first row met for a date is kept and the 150 copy is
        // dropped, and the circle colours stay at three to match.
        assertEquals(3, systolicLine.getEntryCount());
        assertEquals(128f, systolicLine.getEntryForIndex(2).getY(), 0f);
        assertEquals(3, systolicLine.getCircleColorCount());
    }

    @Test
    public void aRecordWithAnEmptyReadingIsLeftOffThatLineOnly() throws Exception {
        // the June follow-up recorded no diastolic pressure
        com.google.gson.JsonObject june = server.store().find("followups", "id", "802");
        // The key is kept with an empty string: the diastolic reading is present but blank.
        june.getAsJsonObject("record").addProperty("diastolic", "");
        server.store().update("followups", "802", june);

        FollowupHypertensionDataActivity trend = trendOfTheNewestRecord();
        LineChart chart = trend.findViewById(R.id.linechart);
        LineDataSet systolicLine = (LineDataSet) chart.getLineData().getDataSetByIndex(0);
        LineDataSet diastolicLine = (LineDataSet) chart.getLineData().getDataSetByIndex(1);
        assertEquals(3, systolicLine.getEntryCount());
        // Systolic keeps its three points, but diastolic drops the June one, so its second point
        // is 803's 82. The circle colours also shrink to two, so each colour still sits on its own
        // point.
        assertEquals(2, diastolicLine.getEntryCount());
        assertEquals(82f, diastolicLine.getEntryForIndex(1).getY(), 0f);
        assertEquals(2, diastolicLine.getCircleColorCount());
    }

    /** The trend screen, opened from the person's newest hypertension follow-up, with its chart drawn. */
    private FollowupHypertensionDataActivity trendOfTheNewestRecord() throws Exception {
        chooseRecordOf("1");
        FollowupHypertensionActivity record = Robolectric.buildActivity(FollowupHypertensionActivity.class, tapFollowup("2024", "803")).setup().get();
        // The wait for 803's 128 makes sure the tap lands on a loaded record.
        waitFor("the record", () -> text(record, R.id.tv_systolic).contains("128"));
        tapShown(record, R.id.ll_check_data);
        FollowupHypertensionDataActivity trend = Robolectric.buildActivity(FollowupHypertensionDataActivity.class,
                nextStarted("the trend")).setup().get();
        LineChart chart = trend.findViewById(R.id.linechart);
        // Callers read the chart data straight away, so the helper returns only once the line data
        // is set.
        waitFor("the trend chart", () -> chart.getLineData() != null);
        return trend;
    }
}
