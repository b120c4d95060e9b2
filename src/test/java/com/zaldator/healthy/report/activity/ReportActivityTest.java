/*
 * Exercises the reports screen under Robolectric against the replacement server. It opens the
 * screen from the Me tab, picks a patient, picks a date range through TimePickerDialog and a
 * hospital through HospitalSelectDialog, then reads the examination and lab-test lists and their
 * detail screens. Each test logs in first and edits the server store when it needs particular
 * data. It waits with waitFor for asynchronous answers. The list helper finds a tab's RecyclerView
 * through its fragment's type argument. The field helper reads private RangeSeerBar floats by
 * reflection, so the drawn range and reading can be checked.
 */
package com.zaldator.healthy.report.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.report.HospitalSelectDialog;
import com.zaldator.healthy.report.TimePickerDialog;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.report.widget.RangeSeerBar;
import com.zaldator.healthy.widget.ExpandTabView;
import com.zaldator.healthy.widget.dialog.CodeFramgent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.dialog;
import static com.zaldator.healthy.FeatureViews.indexOf;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.popup;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My reports (Me tab → ReportActivity): patients, date range and hospital filters, both report types and their details. */
public class ReportActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        allowClicks();
        // Every test needs a logged-in user so that patients and reports load.
        logInTestUser();
    }

    @Test
    public void examinationReportsFilteredByDateAndHospitalOpenTheirDetails() throws Exception {
        // Tab 3 is the Me tab, which holds the my-reports entry.
        MainActivity main = mainOnTab(3);
        tap(main.findViewById(R.id.my_reports));
        Intent intent = nextStarted("my reports");
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        final ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        final ExpandTabView patientTab = activity.findViewById(R.id.tab_view);
        // The patient tab's first child shows the selected patient's name once the patients have
        // loaded. The date and hospital filters are used only after that.
        waitFor("the first patient", () -> "张明".equals(((TextView) patientTab.getChildAt(0)).getText().toString()));

        // all dates: both examinations of 张明, newest first
        tap(activity.findViewById(R.id.calendar));
        // all_month selects the whole date range and sure confirms it. The examination list is
        // then expected to show two items, newest first.
        tap(dialog(TimePickerDialog.class).findViewById(R.id.all_month));
        tap(dialog(TimePickerDialog.class).findViewById(R.id.sure));
        // Tab 0 is the examinations list, whose fragment carries type 2.
        final RecyclerView exams = list(activity, 0);
        waitFor("all examinations", () -> texts(exams, R.id.tv_item_name).equals(Arrays.asList("胸部X线检查", "腹部B超")));

        // one hospital
        tap(activity.findViewById(R.id.hospital));
        // The hospital dialog appears only after the hospital answer arrives, so the wait checks
        // the class of the latest dialog.
        waitFor("the hospital dialog", () -> !ShadowDialog.getShownDialogs().isEmpty() && ShadowDialog.getLatestDialog() instanceof HospitalSelectDialog);
        RecyclerView hospitals = dialog(HospitalSelectDialog.class).findViewById(R.id.recyclerview);
        // The hospital row is found by name, so the order of the dialog's list does not matter.
        click(hospitals, indexOf(hospitals, R.id.text, "东城区第一人民医院"), 0);
        waitFor("that hospital's examinations", () -> texts(exams, R.id.tv_item_name).equals(Collections.singletonList("胸部X线检查")));
        // the patient's hospitals are asked for once
        tap(activity.findViewById(R.id.hospital));
        // On the second tap the dialog shows again, yet selectHosp is still counted once, so the
        // loaded hospitals are reused.
        assertTrue(dialog(HospitalSelectDialog.class).isShowing());
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("resultItem/selectHosp")).count());
        // The dialog is dismissed before the list below is clicked.
        dialog(HospitalSelectDialog.class).dismiss();

        click(exams, 0, 0);
        Intent detailIntent = nextStarted("the examination's details");
        InspectionReportDetailsActivity detail = Robolectric.buildActivity(InspectionReportDetailsActivity.class, detailIntent).setup().get();
        // The detail screen fills asynchronously, so the report name serves as the ready signal
        // before the other fields are read.
        waitFor("the examination", () -> "胸部X线检查".equals(text(detail, R.id.reprot_name)));
        assertEquals("张明", text(detail, R.id.name));
        assertEquals("36岁", text(detail, R.id.age));
        assertEquals("心肺未见明显异常。", text(detail, R.id.comment_desc));
        // The label shows the first six digits of the order number plus an ellipsis and a barcode
        // hint: 2026112001 becomes 202611... The full number goes to the barcode fragment.
        assertEquals("订单号:202611...(查看条形码)", text(detail, R.id.reprot_id));
        tap(detail.findViewById(R.id.reprot_id));
        // Tapping the number adds a CodeFramgent under the tag codeFramgent, and its CODE_KEY
        // argument carries the full number.
        waitFor("the barcode", () -> detail.getSupportFragmentManager().findFragmentByTag("codeFramgent") instanceof CodeFramgent);
        Fragment barcode = detail.getSupportFragmentManager().findFragmentByTag("codeFramgent");
        assertEquals("2026112001", barcode.getArguments().getString(CodeFramgent.CODE_KEY));
    }

    @Test
    public void aStartDatePickedAfterAllDatesLimitsTheExaminations() throws Exception {
        // Built directly, without going through the Me tab as the test above does.
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        tap(activity.findViewById(R.id.calendar));
        tap(dialog(TimePickerDialog.class).findViewById(R.id.all_month));
        tap(dialog(TimePickerDialog.class).findViewById(R.id.sure));
        final RecyclerView exams = list(activity, 0);
        waitFor("all examinations", () -> texts(exams, R.id.tv_item_name).equals(Arrays.asList("胸部X线检查", "腹部B超")));

        tap(activity.findViewById(R.id.calendar));
        TimePickerDialog range = dialog(TimePickerDialog.class);
        // start_time opens a BirthdayDialog date picker over the range dialog. The range dialog
        // stays open and is confirmed afterwards with sure.
        tap(range.findViewById(R.id.start_time));
        com.zaldator.healthy.widget.dialog.BirthdayDialog picker = dialog(com.zaldator.healthy.widget.dialog.BirthdayDialog.class);
        // Calendar month constants are zero-based. From this start date only the newer of the two
        // examinations is expected to remain.
        picker.datePicker.setDate(2026, java.util.Calendar.OCTOBER, 1);
        tap(picker.findViewById(R.id.btn_ok));
        tap(range.findViewById(R.id.sure));
        waitFor("the examinations since October", () -> texts(exams, R.id.tv_item_name).equals(Collections.singletonList("胸部X线检查")));
    }

    @Test
    public void labTestShowsRangeBarsAndCountsAbnormalResults() throws Exception {
        // a numeric result without a standard flag counts as normal and still gets its range bar
        JsonObject bloodCount = server.store().find("reports", "id", "2026112002");
        // The first result of report 2026112002 is changed in the store before the activity is
        // built, so the very first fetch already carries the blank flag.
        bloodCount.getAsJsonArray("results").get(0).getAsJsonObject().addProperty("isStandard", "");
        server.store().update("reports", "2026112002", bloodCount);
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        tap(activity.findViewById(R.id.calendar));
        tap(dialog(TimePickerDialog.class).findViewById(R.id.all_month));
        tap(dialog(TimePickerDialog.class).findViewById(R.id.sure));
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        final RecyclerView labTests = list(activity, 1);
        waitFor("the lab tests", () -> texts(labTests, R.id.tv_item_name).equals(Arrays.asList("血常规", "肝功能")));
        click(labTests, 0, 0);
        Intent intent = nextStarted("the lab test's details");
        assertEquals(InspectionDetailsActivity.class.getName(), intent.getComponent().getClassName());

        InspectionDetailsActivity detail = Robolectric.buildActivity(InspectionDetailsActivity.class, intent).setup().get();
        final RecyclerView rows = detail.findViewById(R.id.recyclerview);
        // the header, then one row per result: two with range bars, a 阴性/阳性 badge and a plain value
        waitFor("the results", () -> rows.getAdapter().getItemCount() == 5);
        // The header is expected to count 2 abnormal results: the platelet row marked abnormal and
        // the positive urine protein. The blanked flag counts as normal.
        assertEquals("血常规 异常 2 项", text(detail, R.id.reprot_name));
        assertEquals(Arrays.asList("张明", "白细胞计数", "血小板计数", "乙肝表面抗原", "尿蛋白"), texts(rows, R.id.name));
        assertEquals(Arrays.asList("正常", "不正常", "阴性", "+"), texts(rows, R.id.status));
        RangeSeerBar whiteCells = com.zaldator.healthy.FeatureViews.row(rows, 1).findViewById(R.id.range);
        // selectedMin and selectedMax hold the normal bounds and currentValue holds the reading.
        // 6.5 lies inside 3.5 to 9.5, while platelets at 80 fall below 125.
        assertEquals(3.5f, field(whiteCells, "selectedMin"), 0f);
        assertEquals(9.5f, field(whiteCells, "selectedMax"), 0f);
        assertEquals(6.5f, field(whiteCells, "currentValue"), 0f);
        RangeSeerBar platelets = com.zaldator.healthy.FeatureViews.row(rows, 2).findViewById(R.id.range);
        assertEquals(125f, field(platelets, "selectedMin"), 0f);
        assertEquals(350f, field(platelets, "selectedMax"), 0f);
        assertEquals(80f, field(platelets, "currentValue"), 0f);
    }

    @Test
    public void anotherPatientsReportsOfTheLastMonthAndAReversedDateRangeIsRefused() throws Exception {
        // Today, in yyyy-MM-dd, is both the date given to the inserted report and the expected end
        // of the default range.
        String today = TimeUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        // Two reports for patient 2 share type, hospital and patient. One is dated today, inside
        // the default last-month range, and one is far older, outside it, so only the recent one
        // is expected.
        JsonObject recent = new JsonObject();
        recent.addProperty("patientId", "2");
        recent.addProperty("itemType", "2");
        recent.addProperty("itemName", "心电图");
        recent.addProperty("itemTime", today + " 08:00:00");
        recent.addProperty("hospId", "12");
        recent.addProperty("hospName", "和平里社区卫生服务中心");
        server.store().insert("reports", recent);
        // deepCopy keeps every property, then only the name and time are replaced.
        JsonObject old = recent.deepCopy();
        old.addProperty("itemName", "头颅CT");
        old.addProperty("itemTime", "2020-01-05 08:00:00");
        server.store().insert("reports", old);

        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        final RecyclerView exams = list(activity, 0);
        ExpandTabView patientTab = activity.findViewById(R.id.tab_view);
        // Waits for the first patient's list request and name, so the patient switch below is not
        // overtaken by the initial load.
        waitFor("张明's examinations", () -> exams.getAdapter() != null && server.requests().stream()
                .anyMatch(r -> r.path.endsWith("resultItem/selectList"))
                && "张明".equals(((TextView) patientTab.getChildAt(0)).getText().toString()));
        // let 张明's answer land before asking for another patient's
        Thread.sleep(500);
        // The sleep lets the background answer arrive, and idling the main looper delivers it
        // before the switch.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // switch to 张小雨 in the patient tab; the default range is the last month up to today
        tap(patientTab.getChildAt(0));
        // The patient tab opens a popup list, and the patient is chosen by name.
        RecyclerView patients = popup().findViewById(R.id.recyclerview);
        click(patients, indexOf(patients, R.id.name, "张小雨"), 0);
        waitFor("张小雨's examinations", () -> texts(exams, R.id.tv_item_name).equals(Collections.singletonList("心电图")));

        // a start date after the end date is refused, and the list stays
        tap(activity.findViewById(R.id.calendar));
        // The dialog's decor view is kept so its start and end fields can still be read after the
        // nested picker closes.
        View timeDialog = dialog(com.zaldator.healthy.report.TimePickerDialog.class).getWindow().getDecorView();
        tap(timeDialog.findViewById(R.id.start_time));
        com.zaldator.healthy.widget.dialog.BirthdayDialog picker = dialog(com.zaldator.healthy.widget.dialog.BirthdayDialog.class);
        // Tomorrow comes after the default end date of today, so choosing it as the start must be
        // refused.
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        picker.datePicker.setDate(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH), tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
        tap(picker.findViewById(R.id.btn_ok));
        waitFor("the refusal", () -> "开始日期不能大于结束日期".equals(toast()));
        // After the refusal the end date is still today, and the start field was not changed to
        // tomorrow.
        assertEquals(today, text(timeDialog, R.id.end_time));
        assertTrue(!text(timeDialog, R.id.start_time).equals(TimeUtils.formatMillis(tomorrow.getTimeInMillis(), "yyyy-MM-dd")));
    }

    /** The report list of a tab (0 examinations, 1 lab tests). */
    private static RecyclerView list(ReportActivity activity, int tab) {
        // The pager is used only to name its current page in the failure message.
        ViewPager pager = activity.findViewById(R.id.viewPager);
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // Only fragments with both a created view and arguments are checked. Tab 0 maps to
            // type 2 and tab 1 to type 1. When no fragment matches, the method throws instead of
            // returning null.
            if (fragment.getView() != null && fragment.getArguments() != null
                    && fragment.getArguments().getInt("type") == (tab == 0 ? 2 : 1)) {
                return fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no list for tab " + tab + " (" + pager.getCurrentItem() + ")");
    }

    private static float field(RangeSeerBar bar, String name) throws Exception {
        // getDeclaredField throws if no field has this name, and getFloat fails for a field that
        // cannot widen to float, so a renamed field fails the test.
        Field field = RangeSeerBar.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(bar);
    }
}
