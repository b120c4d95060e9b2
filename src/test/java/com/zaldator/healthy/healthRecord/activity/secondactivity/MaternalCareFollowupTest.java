/*
 * Follows person 2's maternal care follow-ups. The timeline tap picks the activity for the kind of
 * visit: first antenatal visit, later antenatal visit, postpartum visit or 42-day check. Section
 * taps on that visit open sub-screens built from the Intent each tap started. Later antenatal and
 * postpartum visits share FollowupAntenatalCareAuscultationDataActivity for the blood-pressure
 * trend. The last three tests change or delete stored follow-ups, and one of them deletes after
 * the visit has loaded so that the change reaches only the trend.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.FollowupRows;
import com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation.FollowupAntenatalCareAuscultationDataActivity;
import com.zaldator.healthy.healthRecord.activity.followupHypertension.DashboardView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** J14: maternal care: the first antenatal visit's examinations, a later visit's blood-pressure dial and trend. */
public class MaternalCareFollowupTest extends FollowupRows {

    @Test
    public void theFirstAntenatalVisitOpensItsExaminationsAndAbnormalDetails() throws Exception {
        chooseRecordOf("2");
        Intent intent = tapFollowup("2023", "1201");
        assertEquals(FollowupAntenatalCareFirstActivity.class.getName(), intent.getComponent().getClassName());
        FollowupAntenatalCareFirstActivity first = Robolectric.buildActivity(FollowupAntenatalCareFirstActivity.class, intent).setup().get();
        // The first visit shows height, blood pressure and an assessment, the assessment with
        // three leading spaces.
        waitFor("the first visit", () -> "162 cm".equals(text(first, R.id.tv_height)));
        assertEquals("110/70 mmHg", text(first, R.id.tv_hypertension));
        assertEquals("   孕早期未见异常", text(first, R.id.tv_assess));

        tapShown(first, R.id.ll_gynecologial_examination);
        FollowupAntenatalCareAuscultationActivity auscultation = Robolectric.buildActivity(FollowupAntenatalCareAuscultationActivity.class,
                nextStarted("the auscultation")).setup().get();
        waitFor("the auscultation", () -> "异常".equals(text(auscultation, R.id.tv_cervicalsituation)));
        // 0xFFFF0000 is opaque red in ARGB, the colour the abnormal cervical finding is drawn in.
        assertEquals(0xFFFF0000, ((TextView) auscultation.findViewById(R.id.tv_cervicalsituation)).getCurrentTextColor());
        assertEquals("无", text(auscultation, R.id.tv_vaginasituation));
        assertEquals("无", text(auscultation, R.id.tv_enclosuresituation));

        tapShown(first, R.id.ll_accessory_examination);
        FollowupAntenatalCareFirstAuxiliaryExaminationActivity exams = Robolectric.buildActivity(
                FollowupAntenatalCareFirstAuxiliaryExaminationActivity.class, nextStarted("the auxiliary examinations")).setup().get();
        RecyclerView items = exams.findViewById(R.id.recyclerview);
        // There are three examination rows, and the header counts one abnormal item and names it.
        waitFor("the examinations", () -> items.getChildCount() == 3);
        assertEquals("1项异常", text(exams, R.id.count));
        assertEquals("血常规", text(exams, R.id.tv_results));

        // an abnormal item opens its results
        items.getChildAt(0).performClick();
        // The abnormal 血常规 row opens a detail screen whose rows are each marked 异常 or 正常.
        FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity results = Robolectric.buildActivity(
                FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity.class, nextStarted("the results")).setup().get();
        RecyclerView rows = results.findViewById(R.id.recyclerview);
        waitFor("the results", () -> rows.getChildCount() == 3);
        assertEquals("血常规", text(results, R.id.tvTitle));
        assertEquals("异常", ((TextView) rows.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("正常", ((TextView) rows.getChildAt(1).findViewById(R.id.status)).getText().toString());

        // an item with a description shows it
        items.getChildAt(1).performClick();
        // The second row opens the description screen, not the detail screen.
        FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity desc = Robolectric.buildActivity(
                FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity.class, nextStarted("the description")).setup().get();
        // There is no waitFor here: the description is expected on screen as soon as setup()
        // returns.
        assertEquals("尿蛋白阴性，尿糖阴性", text(desc, R.id.tv_desc));
    }

    @Test
    public void aLaterVisitShowsItsDialAndTheBloodPressureTrend() throws Exception {
        chooseRecordOf("2");
        Intent intent = tapFollowup("2024", "1204");
        // Visit 1204, at 27 weeks, opens the later-visit screen.
        assertEquals(FollowupAntenatalCareTwoFiveActivity.class.getName(), intent.getComponent().getClassName());
        FollowupAntenatalCareTwoFiveActivity visit = Robolectric.buildActivity(FollowupAntenatalCareTwoFiveActivity.class, intent).setup().get();
        waitFor("the visit", () -> "27周".equals(text(visit, R.id.tv_gestationalWeeks)));
        // The dial follows the systolic pressure, 132.
        assertEquals(132, ((DashboardView) visit.findViewById(R.id.dashboard_view_4)).getVelocity());
        assertEquals("0.1g", text(visit, R.id.tv_urine_protein));
        assertEquals("   下肢轻度水肿", text(visit, R.id.tv_chief_complaint));

        tapShown(visit, R.id.ll_check_data);
        FollowupAntenatalCareAuscultationDataActivity trend = Robolectric.buildActivity(FollowupAntenatalCareAuscultationDataActivity.class,
                nextStarted("the trend")).setup().get();
        LineChart chart = trend.findViewById(R.id.linechart);
        waitFor("the trend chart", () -> chart.getLineData() != null);
        // The header shows 1204's 132, while the chart runs oldest first: 118 at index 0 and 132
        // at index 2.
        assertEquals("132 mmHg", text(trend, R.id.ssy));
        LineDataSet systolic = (LineDataSet) chart.getLineData().getDataSetByIndex(0);
        assertEquals(3, systolic.getEntryCount());
        assertEquals(118f, systolic.getEntryForIndex(0).getY(), 0f);
        assertEquals(132f, systolic.getEntryForIndex(2).getY(), 0f);
    }

    @Test
    public void aLaterVisitWithADecimalOrNoBloodPressureStillShowsTheVisit() throws Exception {
        // the 27-week visit recorded a decimal systolic and no diastolic pressure
        com.google.gson.JsonObject week27 = server.store().find("followups", "id", "1204");
        // The systolic reading becomes the decimal string 128.5, and the diastolic key is removed
        // outright instead of blanked.
        week27.getAsJsonObject("record").addProperty("sbp", "128.5");
        week27.getAsJsonObject("record").remove("dbp");
        server.store().update("followups", "1204", week27);
        chooseRecordOf("2");
        FollowupAntenatalCareTwoFiveActivity visit = Robolectric.buildActivity(FollowupAntenatalCareTwoFiveActivity.class,
                tapFollowup("2024", "1204")).setup().get();
        waitFor("the visit", () -> "27周".equals(text(visit, R.id.tv_gestationalWeeks)));
        assertEquals("0.1g", text(visit, R.id.tv_urine_protein));
        // The dial reads 128, not 129, for 128.5, and the urine protein field still fills despite
        // the missing diastolic reading.
        assertEquals(128, ((DashboardView) visit.findViewById(R.id.dashboard_view_4)).getVelocity());
    }

    @Test
    public void thePostpartumVisitsShowTheirDialPsychologyAndTrend() throws Exception {
        chooseRecordOf("2");
        Intent intent = tapFollowup("2024", "1205");
        assertEquals(FollowupPregnantWomanActivity.class.getName(), intent.getComponent().getClassName());
        FollowupPregnantWomanActivity visit = Robolectric.buildActivity(FollowupPregnantWomanActivity.class, intent).setup().get();
        // Visit 1205 opens the postpartum screen, whose dial shows the systolic 124.
        waitFor("the visit", () -> "收缩压 124 mmHg".equals(text(visit, R.id.tv_systolic)));
        assertEquals(124, ((DashboardView) visit.findViewById(R.id.dashboardview)).getVelocity());
        assertEquals("2024-05-27", text(visit, R.id.tv_nextFollowUpTime));
        tapShown(visit, R.id.ll_health_psychology);
        FollowupPhysiquePhysicalaActivity psychology = Robolectric.buildActivity(FollowupPhysiquePhysicalaActivity.class,
                nextStarted("the psychology")).setup().get();
        waitFor("the psychology", () -> "   情绪稳定".equals(text(psychology, R.id.tv_psychologyStatus)));
        // The postpartum visit reaches the trend through ll_recent_data, and the trend header
        // shows this visit's 124.
        tapShown(visit, R.id.ll_recent_data);
        FollowupAntenatalCareAuscultationDataActivity trend = Robolectric.buildActivity(FollowupAntenatalCareAuscultationDataActivity.class,
                nextStarted("the trend")).setup().get();
        waitFor("the trend", () -> "124 mmHg".equals(text(trend, R.id.ssy)));

        // the 42-day check: no next visit, an empty breast finding reads 无
        Intent check = tapFollowup("2024", "1206");
        assertEquals(FollowupPregnantWoman42DayActivity.class.getName(), check.getComponent().getClassName());
        FollowupPregnantWoman42DayActivity day42 = Robolectric.buildActivity(FollowupPregnantWoman42DayActivity.class, check).setup().get();
        waitFor("the 42-day check", () -> "舒张压 74 mmHg".equals(text(day42, R.id.tv_diastolic)));
        // With no next visit, the whole next-visit row is GONE.
        assertEquals(View.GONE, day42.findViewById(R.id.ll_nextFollowUpTime).getVisibility());
        assertEquals("无", text(day42, R.id.tv_breastAbnormal));
        assertEquals("门诊", text(day42, R.id.tv_followup_type));
        tapShown(day42, R.id.ll_health_psychology);
        // The 42-day check opens its psychology through a separate 42-day activity class.
        FollowupPhysiquePhysicala42DayActivity psychology42 = Robolectric.buildActivity(FollowupPhysiquePhysicala42DayActivity.class,
                nextStarted("the 42-day psychology")).setup().get();
        waitFor("the 42-day psychology", () -> text(psychology42, R.id.tv_healthStatus).contains("已恢复"));
    }
    @Test
    public void aTrendTheServerRefusesIsToldAndLeavesTheChartEmpty() throws Exception {
        chooseRecordOf("2");
        FollowupAntenatalCareTwoFiveActivity visit = Robolectric.buildActivity(FollowupAntenatalCareTwoFiveActivity.class,
                tapFollowup("2024", "1203")).setup().get();
        waitFor("the visit", () -> "22周".equals(text(visit, R.id.tv_gestationalWeeks)));
        // the record goes away on the server before the trend is asked for
        server.store().delete("followups", "1203");
        // The visit has already loaded, so the deletion reaches the trend's request and not the
        // visit's.
        tapShown(visit, R.id.ll_check_data);
        FollowupAntenatalCareAuscultationDataActivity trend = Robolectric.buildActivity(FollowupAntenatalCareAuscultationDataActivity.class,
                nextStarted("the trend")).setup().get();
        waitFor("the refusal", () -> "网络好像有点问题，请稍后再试...".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal toast, no line data is set and the list stays empty.
        assertNull(((LineChart) trend.findViewById(R.id.linechart)).getLineData());
        assertEquals(0, ((RecyclerView) trend.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aVisitWithNoDiastolicReadingIsLeftOffThatLineOnly() throws Exception {
        // the 22-week visit recorded no diastolic pressure
        com.google.gson.JsonObject week22 = server.store().find("followups", "id", "1203");
        // Week 22 is the middle of the three trend points, and its diastolic reading is blanked.
        week22.getAsJsonObject("record").addProperty("dbp", "");
        server.store().update("followups", "1203", week22);

        chooseRecordOf("2");
        FollowupAntenatalCareTwoFiveActivity visit = Robolectric.buildActivity(FollowupAntenatalCareTwoFiveActivity.class,
                tapFollowup("2024", "1204")).setup().get();
        waitFor("the visit", () -> "27周".equals(text(visit, R.id.tv_gestationalWeeks)));
        tapShown(visit, R.id.ll_check_data);
        FollowupAntenatalCareAuscultationDataActivity trend = Robolectric.buildActivity(FollowupAntenatalCareAuscultationDataActivity.class,
                nextStarted("the trend")).setup().get();
        LineChart chart = trend.findViewById(R.id.linechart);
        waitFor("the trend chart", () -> chart.getLineData() != null);
        // Systolic keeps three points, but diastolic loses 1203's reading, so its second point is
        // 1204's 86, and the circle colours drop to two to stay matched.
        assertEquals(3, chart.getLineData().getDataSetByIndex(0).getEntryCount());
        LineDataSet diastolic = (LineDataSet) chart.getLineData().getDataSetByIndex(1);
        assertEquals(2, diastolic.getEntryCount());
        assertEquals(86f, diastolic.getEntryForIndex(1).getY(), 0f);
        assertEquals(2, diastolic.getCircleColorCount());
    }
}
