/*
 * Walks person 3's child health follow-ups through their age-band screens. The timeline tap picks
 * the activity class for the kind of visit, the visit shows range bars, and section taps start
 * sub-screens that are built from the started Intent. The growth screen holds
 * FollowupChildGrowthFragment pages, and curve() finds each page by its dataType. Some checks use
 * lastRequest() to tell which endpoint the shared FollowupSignStatusActivity called. Those checks
 * depend on the order of taps and waits, because the request inspected is simply the latest one
 * sent.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.FollowupRows;
import com.zaldator.healthy.healthRecord.activity.followupchildgrowth.FollowupChildGrowthActivity;
import com.zaldator.healthy.healthRecord.activity.followupchildgrowth.FollowupChildGrowthFragment;
import com.zaldator.healthy.report.widget.RangeSeerBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** J13: child health follow-ups: a visit's bars, its physical check, illness between visits and the growth curves. */
public class ChildHealthFollowupTest extends FollowupRows {

    @Test
    public void aOneToEightMonthVisitOpensItsCheckIllnessAndGrowthCurves() throws Exception {
        chooseRecordOf("3");
        // Visit 1104 is a 6-month visit, so the tap routes to the one-to-eight-month screen.
        Intent intent = tapFollowup("2022", "1104");
        assertEquals(FollowupChildOneToEightMonthsActivity.class.getName(), intent.getComponent().getClassName());
        FollowupChildOneToEightMonthsActivity visit = Robolectric.buildActivity(FollowupChildOneToEightMonthsActivity.class, intent).setup().get();
        waitFor("the visit", () -> "6月龄".equals(text(visit, R.id.tv_months_age)));
        assertEquals("2022-02-21", text(visit, R.id.tv_followup_date));
        assertEquals("   生长发育正常", text(visit, R.id.tv_evaluation));
        RangeSeerBar head = visit.findViewById(R.id.range_headcircumference);
        // The bar holds the child's head circumference of 43.6 inside a normal range of 41.5 to
        // 45.8, read from its currentValue, selectedMin and selectedMax fields.
        assertEquals(43.6f, floatField(head, "currentValue"), 0.001f);
        assertEquals(41.5f, floatField(head, "selectedMin"), 0.001f);
        assertEquals(45.8f, floatField(head, "selectedMax"), 0.001f);

        tapShown(visit, R.id.physique_physical);
        FollowupSignStatusActivity check = Robolectric.buildActivity(FollowupSignStatusActivity.class, nextStarted("the check")).setup().get();
        // The same sign-status screen also serves the newborn and toddler visits. Here its title
        // is 体格检查, and the count reads 正常 because nothing is abnormal.
        waitFor("the check", () -> "正常".equals(text(check, R.id.count)));
        assertEquals("体格检查", text(check, R.id.tvTitle));
        assertEquals("各项体征正常", text(check, R.id.tv_results));
        assertEquals(3, ((RecyclerView) check.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        tapShown(visit, R.id.be_ill);
        FollowupChildOntToEightMonthsBEIllActivity ill = Robolectric.buildActivity(FollowupChildOntToEightMonthsBEIllActivity.class,
                nextStarted("the illness")).setup().get();
        waitFor("the illness", () -> "1次".equals(text(ill, R.id.tv_diarrhea)));
        assertEquals("0次", text(ill, R.id.tv_pneumonia));

        tapShown(visit, R.id.ll_check_data);
        FollowupChildGrowthActivity growth = Robolectric.buildActivity(FollowupChildGrowthActivity.class, nextStarted("the curves")).setup().get();
        TabLayout tabs = growth.findViewById(R.id.tabLayout);
        // This age band has three tabs: height at 0, weight at 1, and head circumference at 2.
        assertEquals(3, tabs.getTabCount());
        assertEquals("头围曲线", tabs.getTabAt(2).getText().toString());
        // curve() waits until the height page, data type 0, has a view before the chart is read.
        FollowupChildGrowthFragment height = curve(growth, 0);
        LineChart chart = height.getView().findViewById(R.id.linechart);
        waitFor("the height curve", () -> chart.getLineData() != null);
        // the newest visit heads the page; the chart is upper bound, lower bound and the child's heights by age
        assertEquals("68.2 cm", ((TextView) height.getView().findViewById(R.id.data)).getText().toString());
        assertEquals("63.7-71.9", ((TextView) height.getView().findViewById(R.id.range)).getText().toString());
        LineData data = chart.getLineData();
        // Dataset 0 is the upper bound, dataset 1 the lower bound, and dataset 2 the child's own
        // heights: three visits rising from 54.5 to the newest reading of 68.2.
        assertEquals(3, data.getDataSetCount());
        assertEquals(58.6f, data.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
        assertEquals(51.1f, data.getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.001f);
        assertEquals(3, data.getDataSetByIndex(2).getEntryCount());
        assertEquals(54.5f, data.getDataSetByIndex(2).getEntryForIndex(0).getY(), 0.001f);
        assertEquals(68.2f, data.getDataSetByIndex(2).getEntryForIndex(2).getY(), 0.001f);
        // x values count age steps, and x 1 is labelled 3月龄.
        assertEquals("3月龄", chart.getXAxis().getValueFormatter().getFormattedValue(1f, chart.getXAxis()));
        // the height axis reaches 20 cm over the highest point of the three lines (the upper bound at 6 months)
        assertEquals(91.9f, chart.getAxisLeft().getAxisMaximum(), 0.001f);
    }

    @Test
    public void theNewbornAndToddlerVisitsAskTheirStagesForTheirChecks() throws Exception {
        chooseRecordOf("3");
        // Visit 1101 is the newborn home visit and opens FollowupChildrenNewActivity.
        Intent intent = tapFollowup("2021", "1101");
        assertEquals(FollowupChildrenNewActivity.class.getName(), intent.getComponent().getClassName());
        FollowupChildrenNewActivity newborn = Robolectric.buildActivity(FollowupChildrenNewActivity.class, intent).setup().get();
        waitFor("the home visit", () -> "3.4 kg".equals(text(newborn, R.id.tv_birthWeight)));
        assertEquals("60 ml/次", text(newborn, R.id.tv_nurse));
        assertEquals("2021-09-20", text(newborn, R.id.tv_nextFollowUpTime));
        tapShown(newborn, R.id.tv_sign_status);
        FollowupSignStatusActivity signs = Robolectric.buildActivity(FollowupSignStatusActivity.class, nextStarted("the signs")).setup().get();
        waitFor("the signs", () -> "1项异常".equals(text(signs, R.id.count)));
        // the newborn visit's check is its sign status; only the abnormal items are named
        assertEquals("体征状况", text(signs, R.id.tvTitle));
        assertEquals("黄疸", text(signs, R.id.tv_results));
        // The newborn check was served by the family-visit path. The 18-month check below asserts
        // the 12-to-30-month path on the same screen class.
        assertEquals("/api/healthRecord/selectChildFamilyVisit", lastRequest().path);

        // The timeline opened by chooseRecordOf("3") is tapped again for a second visit, without
        // choosing the person a second time.
        Intent toddler = tapFollowup("2023", "1106");
        assertEquals(FollowupChildTwelveToThirtyMonthsActivity.class.getName(), toddler.getComponent().getClassName());
        FollowupChildTwelveToThirtyMonthsActivity visit = Robolectric.buildActivity(FollowupChildTwelveToThirtyMonthsActivity.class, toddler).setup().get();
        waitFor("the 18-month visit", () -> "18月龄".equals(text(visit, R.id.tv_months_age)));
        tapShown(visit, R.id.physique_physical);
        FollowupSignStatusActivity check = Robolectric.buildActivity(FollowupSignStatusActivity.class, nextStarted("the check")).setup().get();
        waitFor("the check", () -> "1项异常".equals(text(check, R.id.count)));
        // For this check, the one abnormal item named is 血红蛋白.
        assertEquals("血红蛋白", text(check, R.id.tv_results));
        assertEquals("/api/healthRecord/selectChild12To30Months", lastRequest().path);
        tapShown(visit, R.id.be_ill);
        FollowupChildTwelveToThirtyMonthsBEIllActivity ill = Robolectric.buildActivity(FollowupChildTwelveToThirtyMonthsBEIllActivity.class,
                nextStarted("the illness")).setup().get();
        waitFor("the illness", () -> "1次".equals(text(ill, R.id.tv_pneumonia)));
        assertEquals("0次", text(ill, R.id.tv_trauma));
    }

    @Test
    public void aToddlerVisitWithoutAMeasuredWeightStillShowsTheVisit() throws Exception {
        // the 18-month visit recorded no weight
        com.google.gson.JsonObject eighteenMonths = server.store().find("followups", "id", "1106");
        // The weight is blanked, not removed, before the person is chosen and the visit is opened.
        eighteenMonths.getAsJsonObject("record").addProperty("weight", "");
        server.store().update("followups", "1106", eighteenMonths);
        chooseRecordOf("3");
        FollowupChildTwelveToThirtyMonthsActivity visit = Robolectric.buildActivity(FollowupChildTwelveToThirtyMonthsActivity.class,
                tapFollowup("2023", "1106")).setup().get();
        waitFor("the 18-month visit", () -> "18月龄".equals(text(visit, R.id.tv_months_age)));
        // The height bar still gets 82.1, so a blank weight does not stop the other bars from
        // filling.
        assertEquals(82.1f, floatField(visit.findViewById(R.id.range_height), "currentValue"), 0.001f);
    }

    @Test
    public void aPreschoolVisitHasHeightAndWeightCurvesByYearOfAge() throws Exception {
        chooseRecordOf("3");
        Intent intent = tapFollowup("2024", "1108");
        assertEquals(FollowupChildThreeToSixYearsActivity.class.getName(), intent.getComponent().getClassName());
        FollowupChildThreeToSixYearsActivity visit = Robolectric.buildActivity(FollowupChildThreeToSixYearsActivity.class, intent).setup().get();
        // Visit 1108, at 3 years, opens the three-to-six-year screen.
        waitFor("the visit", () -> "3岁".equals(text(visit, R.id.tv_months_age)));
        // empty type and evaluation read 门诊 and 无
        assertEquals("门诊", text(visit, R.id.tv_followup_type));
        assertEquals("   无", text(visit, R.id.tv_evaluation));
        RangeSeerBar weightBar = visit.findViewById(R.id.range_weight);
        assertEquals(15.0f, floatField(weightBar, "currentValue"), 0.001f);

        tapShown(visit, R.id.ll_check_data);
        FollowupChildGrowthActivity growth = Robolectric.buildActivity(FollowupChildGrowthActivity.class, nextStarted("the curves")).setup().get();
        TabLayout tabs = growth.findViewById(R.id.tabLayout);
        // This band has two tabs, height and weight, and no head circumference page.
        assertEquals(2, tabs.getTabCount());
        // curve() returns the weight page only once that fragment has a view, and the page is
        // selected first.
        tabs.getTabAt(1).select();
        FollowupChildGrowthFragment weight = curve(growth, 1);
        LineChart chart = weight.getView().findViewById(R.id.linechart);
        waitFor("the weight curve", () -> chart.getLineData() != null);
        // The header shows the newest weight, 16.8 kg, while the first point of the child's line
        // is this 3-year visit's 15.0.
        assertEquals("16.8 kg", ((TextView) weight.getView().findViewById(R.id.data)).getText().toString());
        assertEquals("14.0-20.9", ((TextView) weight.getView().findViewById(R.id.range)).getText().toString());
        LineData data = chart.getLineData();
        assertEquals(15.0f, data.getDataSetByIndex(2).getEntryForIndex(0).getY(), 0.001f);
        // Points sit at whole years counted from 3, so the second point has x 1, which is labelled
        // 4岁.
        assertEquals(1f, data.getDataSetByIndex(2).getEntryForIndex(1).getX(), 0f);
        assertEquals("4岁", chart.getXAxis().getValueFormatter().getFormattedValue(1f, chart.getXAxis()));
        assertEquals(50f, chart.getAxisLeft().getAxisMaximum(), 0f);
        assertEquals("/api/healthRecord/selectChild3To6Years", lastRequest().path);
    }

    /**
     * Reads the latest request in the server's list; on an empty list, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static replacement.server.ReplacementServer.Request lastRequest() {
        java.util.List<replacement.server.ReplacementServer.Request> requests = server.requests();
        return requests.get(requests.size() - 1);
    }

    private static FollowupChildGrowthFragment curve(FollowupChildGrowthActivity growth, int dataType) throws Exception {
        // The one-slot array carries the match out of the lambda, which can only read effectively
        // final locals.
        final FollowupChildGrowthFragment[] found = new FollowupChildGrowthFragment[1];
        waitFor("the curve page", () -> {
            for (Fragment f : growth.getSupportFragmentManager().getFragments()) {
                // A fragment counts only when its dataType matches and its view exists, so the
                // caller can read its views at once.
                if (f instanceof FollowupChildGrowthFragment && ((FollowupChildGrowthFragment) f).dataType == dataType && f.getView() != null) {
                    found[0] = (FollowupChildGrowthFragment) f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
