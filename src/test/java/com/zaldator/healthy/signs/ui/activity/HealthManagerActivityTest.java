/*
 * Tests vital signs under Robolectric against the replacement server. It covers the Home tab's
 * grid of sign types with their latest values and out-of-range flags, and SignsDetailsActivity's
 * chart and statistics for a period. It also covers AddSignsActivity's manual entry form. A
 * reading is entered with a ruler drag, the minus button, the time wheels and a note, then saved.
 * The test checks the stored record and hands the result back to the details screen so its chart
 * reloads. Helpers seed readings in the store, read chart y values, find the manual-entry
 * fragment, simulate ruler drags and set each wheel of the time dialog by its tag.
 */
package com.zaldator.healthy.signs.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonObject;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.signs.ui.fragment.AddSignsHandFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.dialog;
import static com.zaldator.healthy.FeatureViews.indexOf;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.row;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vital signs (Home tab → HealthManagerActivity): the latest values, a type's chart by period, adding a reading by hand. */
public class HealthManagerActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        allowClicks();
        // Every test needs a logged-in user, because readings are stored and fetched per user.
        logInTestUser();
    }

    @Test
    public void aReadingAddedByHandShowsInTheChartAndTheStatistics() throws Exception {
        MainActivity main = mainOnTab(0);
        // ll_signsmanage on the Home tab opens health management.
        tap(main.findViewById(R.id.ll_signsmanage));
        Intent intent = nextStarted("health management");
        assertEquals(HealthManagerActivity.class.getName(), intent.getComponent().getClassName());
        HealthManagerActivity manager = Robolectric.buildActivity(HealthManagerActivity.class, intent).setup().get();
        final RecyclerView grid = manager.findViewById(R.id.recyclerview);
        // The grid shows six sign types. The last two have no reading, so their value text is
        // empty.
        waitFor("the sign types", () -> texts(grid, R.id.tvName).size() == 6);
        assertEquals(Arrays.asList("血糖", "血压", "体重", "心率", "体温", "BMI"), texts(grid, R.id.tvName));
        assertEquals(Arrays.asList("5.6", "145/92", "72.5", "78", "", ""), texts(grid, R.id.tvValue));
        // only the blood pressure is out of its normal range
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.tvStatus).getVisibility());
        assertEquals(View.VISIBLE, row(grid, 1).findViewById(R.id.tvStatus).getVisibility());
        // The news list is looked up inside llNewsLayout because the grid uses the same
        // recyclerview id.
        final RecyclerView news = manager.findViewById(R.id.llNewsLayout).findViewById(R.id.recyclerview);
        waitFor("the news", () -> texts(news, R.id.tvTitle).contains("秋冬季流感预防指南"));

        click(grid, indexOf(grid, R.id.tvName, "体重"), 0);
        Intent detailIntent = nextStarted("the weight's statistics");
        ActivityController<SignsDetailsActivity> details = Robolectric.buildActivity(SignsDetailsActivity.class, detailIntent).setup();
        final SignsDetailsActivity detail = details.get();
        final LineChart chart = detail.findViewById(R.id.lineChart);
        // The first query for the day returns nothing to draw, so the chart's data stays null.
        waitFor("the day's statistics", () -> server.requests().stream().anyMatch(r -> r.path.endsWith("familyInstRecode/selectList")));
        assertEquals(null, chart.getData());

        tap(detail.findViewById(R.id.tvAddNew));
        // The add screen is started for a result, so its intent comes from
        // getNextStartedActivityForResult rather than nextStarted.
        Intent addIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        AddSignsActivity add = Robolectric.buildActivity(AddSignsActivity.class, addIntent).setup().get();
        AddSignsHandFragment hand = handFragment(add);
        View form = hand.getView();
        // The weight range is 50 to 80, and the value starts at the upper bound, 80.0.
        assertEquals("参数指标值：50~80", text(form, R.id.tvArgument));
        assertEquals("80.0", text(form, R.id.editValue));
        // drag the ruler three marks towards larger values, then one down with the minus button
        drag(form.findViewById(R.id.ruler_height), 3);
        // Three marks of 1.0 each give 83.0, and one press of minus gives 82.0.
        assertEquals("83.0", text(form, R.id.editValue));
        tap(form.findViewById(R.id.ivMinus));
        assertEquals("82.0", text(form, R.id.editValue));
        Calendar measured = Calendar.getInstance();
        // The time is set two hours back, so the reading lies in the past.
        measured.add(Calendar.HOUR_OF_DAY, -2);
        pickTime(form.findViewById(R.id.tvTimes), measured);
        // The same null-pattern format is expected both in the field and in the stored recodeTime.
        String time = TimeUtils.formatDate(measured.getTime(), null);
        assertEquals(time, text(form, R.id.tvTimes));
        ((EditText) form.findViewById(R.id.editDesc)).setText("晚饭后");
        tap(form.findViewById(R.id.tvAddNew));
        // Saving finishes the add screen with RESULT_OK.
        waitFor("the saved reading", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject saved = server.store().where("signReadings", r -> "晚饭后".equals(r.get("recodeMark").getAsString())).get(0);
        // Type 3 is weight here. Standard 3 is expected because 82.0 is above the upper bound of
        // 80.
        assertEquals("3", saved.get("type").getAsString());
        assertEquals("82.0", saved.get("indiValue").getAsString());
        assertEquals("3", saved.get("standard").getAsString());
        assertEquals(time, saved.get("recodeTime").getAsString());

        // receiveResult hands the add screen's result to the details screen, which then reloads.
        shadowOf(detail).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitFor("the new point", () -> chart.getData() != null);
        // A single reading gives a single point, so the value, highest and average all equal 82.0.
        Entry point = chart.getData().getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals(82f, point.getY(), 0f);
        // tvTime shows only the date part of the measured time.
        assertEquals(TimeUtils.formatDate(measured.getTime(), "yyyy-MM-dd"), text(detail, R.id.tvTime));
        assertEquals("82.0", text(detail, R.id.tvValue));
        assertEquals("82.0", text(detail, R.id.tvHighest));
        assertEquals("82.0", text(detail, R.id.tvAverage));
    }

    @Test
    public void periodsPageBackwardsAndBloodPressureDrawsTwoLines() throws Exception {
        // Every blood-pressure reading (type 2) is deleted, so only the three seeded below exist.
        for (JsonObject old : server.store().where("signReadings", r -> "2".equals(r.get("type").getAsString()))) {
            server.store().delete("signReadings", old.get("id").getAsString());
        }
        Calendar now = Calendar.getInstance();
        // The readings are 2, 3 and 10 days back. The test expects the first two in the current
        // week and the third in the week before.
        reading("2", now, -2, "150", "95");
        reading("2", now, -3, "130", "85");
        reading("2", now, -10, "120", "80");
        HealthManagerActivity manager = Robolectric.buildActivity(HealthManagerActivity.class).setup().get();
        final RecyclerView grid = manager.findViewById(R.id.recyclerview);
        waitFor("the sign types", () -> texts(grid, R.id.tvName).contains("血压"));
        click(grid, indexOf(grid, R.id.tvName, "血压"), 0);
        SignsDetailsActivity detail = Robolectric.buildActivity(SignsDetailsActivity.class, nextStarted("blood pressure")).setup().get();
        final LineChart chart = detail.findViewById(R.id.lineChart);

        tap(detail.findViewById(R.id.rbWeek));
        // Blood pressure draws two datasets, high and low, so two readings make 4 entries.
        waitFor("this week's readings", () -> chart.getData() != null && chart.getData().getEntryCount() == 4);
        LineData week = chart.getData();
        assertEquals(2, week.getDataSetCount());
        // Oldest first: the high line reads 130 then 150, and the low line reads 85 then 95.
        assertEquals(Arrays.asList(130f, 150f), ys(week, 0));
        assertEquals(Arrays.asList(85f, 95f), ys(week, 1));
        assertEquals("150.0/95.0", text(detail, R.id.tvHighest));
        // The average is taken per line: (150+130)/2 = 140 and (95+85)/2 = 90.
        assertEquals("140.0/90.0", text(detail, R.id.tvAverage));
        assertEquals("130.0/85.0", text(detail, R.id.tvLowest));

        tap(detail.findViewById(R.id.ivPrevious));
        // The week before holds one reading, which gives 2 entries across the two lines.
        waitFor("the week before", () -> chart.getData() != null && chart.getData().getEntryCount() == 2);
        assertEquals(Arrays.asList(120f), ys(chart.getData(), 0));
        assertEquals("120.0/80.0", text(detail, R.id.tvHighest));

        // forwards again to this week, but not past today
        tap(detail.findViewById(R.id.ivNext));
        waitFor("this week again", () -> chart.getData() != null && chart.getData().getEntryCount() == 4);
        // Paging forward past the current week sends no request, and the chart keeps its 4
        // entries.
        long asked = server.requests().stream().filter(r -> r.path.endsWith("familyInstRecode/selectList")).count();
        tap(detail.findViewById(R.id.ivNext));
        assertEquals(asked, server.requests().stream().filter(r -> r.path.endsWith("familyInstRecode/selectList")).count());
        assertEquals(4, chart.getData().getEntryCount());
    }

    @Test
    public void bloodPressureIsRatedFromBothValuesAndNeedsATime() throws Exception {
        // min holds the low-pressure range 60,90 and max holds the high-pressure range 90,140,
        // which matches the range texts asserted below.
        Intent intent = new Intent().putExtra("info", signsInfo("2"));
        // Built directly with the application as context, since no screen starts it here.
        AddSignsActivity add = Robolectric.buildActivity(AddSignsActivity.class,
                intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), AddSignsActivity.class)).setup().get();
        View form = handFragment(add).getView();
        // rgLayout holds the high and low choice, and it is shown for blood pressure.
        assertEquals(View.VISIBLE, form.findViewById(R.id.rgLayout).getVisibility());
        assertEquals("参数指标值：高压90~140", text(form, R.id.tvArgument));
        // the high pressure starts from its seed of 100
        assertEquals("100.0", text(form, R.id.editValue));
        ((EditText) form.findViewById(R.id.editValue)).setText("135");
        ((RadioButton) form.findViewById(R.id.rbLowPressure)).setChecked(true);
        // Switching to low pressure changes the range text and sets the value to its seed, 70.0.
        assertEquals("参数指标值：低压60~90", text(form, R.id.tvArgument));
        assertEquals("70.0", text(form, R.id.editValue));
        ((EditText) form.findViewById(R.id.editValue)).setText("95");

        // no time yet: refused, nothing sent
        tap(form.findViewById(R.id.tvAddNew));
        // Without a time, saving is refused with a toast and no insert request is sent.
        waitFor("the refusal", () -> "请选择录入时间".equals(toast()));
        assertFalse(server.requests().stream().anyMatch(r -> r.path.endsWith("familyInstRecode/insert")));

        pickTime(form.findViewById(R.id.tvTimes), Calendar.getInstance());
        tap(form.findViewById(R.id.tvAddNew));
        waitFor("the saved reading", add::isFinishing);
        // Typed values come back as floats, so 135 is stored as 135.0.
        List<JsonObject> saved = server.store().where("signReadings", r -> r.has("maxIndiValue") && "135.0".equals(r.get("maxIndiValue").getAsString()));
        // The high value 135 lies within 90 to 140, but the low value 95 exceeds 90, so standard 3
        // is expected.
        assertEquals("95.0", saved.get(0).get("minIndiValue").getAsString());
        // the low pressure is above its normal range (60~90): too high
        assertEquals("3", saved.get(0).get("standard").getAsString());
    }

    private static com.zaldator.healthy.signs.entity.SignsInfo signsInfo(String key) {
        com.zaldator.healthy.signs.entity.SignsInfo info = new com.zaldator.healthy.signs.entity.SignsInfo();
        info.key = key;
        info.value = "血压";
        info.min = "60,90";
        info.max = "90,140";
        info.unit = "mmHg";
        return info;
    }

    private static void reading(String type, Calendar now, int days, String max, String min) {
        // The calendar is cloned so that the shared now is not shifted for the later calls.
        Calendar time = (Calendar) now.clone();
        time.add(Calendar.DAY_OF_MONTH, days);
        JsonObject reading = new JsonObject();
        reading.addProperty("userId", "1");
        reading.addProperty("type", type);
        reading.addProperty("maxIndiValue", max);
        reading.addProperty("minIndiValue", min);
        reading.addProperty("recodeTime", TimeUtils.formatDate(time.getTime(), null));
        reading.addProperty("standard", "2");
        server.store().insert("signReadings", reading);
    }

    private static List<Float> ys(LineData data, int set) {
        List<Float> ys = new java.util.ArrayList<>();
        // Collects the y values of one dataset in entry order.
        for (int i = 0; i < data.getDataSetByIndex(set).getEntryCount(); i++) ys.add(data.getDataSetByIndex(set).getEntryForIndex(i).getY());
        return ys;
    }

    private static AddSignsHandFragment handFragment(AddSignsActivity add) {
        // Manual entry is one of the add screen's fragments, and the first AddSignsHandFragment
        // found is returned.
        for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddSignsHandFragment) return (AddSignsHandFragment) fragment;
        }
        throw new AssertionError("no manual entry tab");
    }

    /** Drags the ruler by whole marks (8dp each; positive = larger values). */
    private static void drag(View ruler, int marks) {
        // One mark is 8dp, converted to pixels with the display density.
        float step = 8 * ruler.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        // A move to the left by marks steps reads as larger values. The extra pixel carries the
        // move just past the last mark.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500 - marks * step - 1, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500 - marks * step - 1, 10, 0));
    }

    /** Opens the time picker from its field and confirms the given time (to the second). */
    private static void pickTime(View field, Calendar time) {
        tap(field);
        Dialog picker = dialog();
        wheel(picker, "year").setValue(time.get(Calendar.YEAR));
        // Calendar months are zero-based and the month wheel is one-based, so 1 is added.
        wheel(picker, "month").setValue(time.get(Calendar.MONTH) + 1);
        wheel(picker, "day").setValue(time.get(Calendar.DAY_OF_MONTH));
        wheel(picker, "hour").setValue(time.get(Calendar.HOUR_OF_DAY));
        wheel(picker, "min").setValue(time.get(Calendar.MINUTE));
        wheel(picker, "second").setValue(time.get(Calendar.SECOND));
        // The confirm button is found by its submit tag.
        tap(picker.getWindow().getDecorView().findViewWithTag("submit"));
    }

    private static NumberPicker wheel(Dialog picker, String tag) {
        NumberPicker wheel = picker.getWindow().getDecorView().findViewWithTag(tag);
        // Fails with the tag as its message when no wheel carries that tag.
        assertTrue(tag, wheel != null);
        return wheel;
    }
}
