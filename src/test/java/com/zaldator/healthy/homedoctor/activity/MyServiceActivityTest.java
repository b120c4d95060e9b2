/*
 * Tests the family-doctor service screens against the test server: the tests tap through the
 * screens, then read server.store() to check what the app sent. day() formats dates relative to
 * today in the yyyy-MM-dd form the screens show, so expectations stay valid on any run day.
 * detail() and shownDetail() open a service's detail screen and return it only once its name has
 * loaded. assertNoDateChange() empties the queue of for-result starts, so it must come after every
 * for-result start the test still means to read.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorTeamDetailActivity;
import com.zaldator.healthy.widget.dialog.BirthdayDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.Arrays;

import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.dialog;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My services (我的服务): the coming services and the service plans of the account's members, a plan's services, a
 * service's detail, confirming it was given and asking for another date.
 */
public class MyServiceActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        allowClicks();
        logInTestUser();
    }

    /**
     * LocalDate.toString gives ISO yyyy-MM-dd; for example day(-60) is the date sixty days before
     * today and day(5) the date five days after it.
     */
    private static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    /**
     * The start call queues an intent, and nextStarted must pick it up before anything else starts
     * a screen.
     */
    private static ServicePlanDetailActivity detail(String id) throws Exception {
        ServicePlanDetailActivity.start(launcher(), id);
        return shownDetail(nextStarted("the service"));
    }

    private static ServicePlanDetailActivity shownDetail(Intent intent) throws Exception {
        assertEquals(ServicePlanDetailActivity.class.getName(), intent.getComponent().getClassName());
        final ServicePlanDetailActivity detail = Robolectric.buildActivity(ServicePlanDetailActivity.class, intent).setup().get();
        // A non-empty service name means the detail response has arrived, so callers can read the
        // other fields with plain assertions.
        waitFor("the service", () -> text(detail, R.id.tv_service_name).length() > 0);
        return detail;
    }

    /** No date change screen was opened from that screen. */
    private static void assertNoDateChange(Activity from) {
        // Every queued for-result start is consumed, so the check passes when nothing was started
        // at all and leaves the queue empty.
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
            assertFalse(ServiceDateChangeActivity.class.getName().equals(next.intent.getComponent().getClassName()));
        }
    }

    @Test
    public void aPlansServiceIsMovedToAnotherDate() throws Exception {
        // Enters through the main screen's tab index 3, the same way a user reaches the screen.
        MainActivity main = mainOnTab(3);
        tap(main.findViewById(R.id.serve));
        Intent opened = nextStarted("my services");
        final MyServiceActivity services = Robolectric.buildActivity(MyServiceActivity.class, opened).setup().get();
        // the services of the next two months, the soonest first, and the members' plans
        waitFor("the coming services", () -> "儿童健康体检".equals(text(services, R.id.tv_project_name1)));
        // The first slot holds the soonest service, five days out at 09:30: member, service type
        // and date, compared as one list.
        assertEquals(Arrays.asList("张明", "高血压随访", day(5) + " 09:30"), Arrays.asList(text(services, R.id.tv_object_name),
                text(services, R.id.tv_project_name), text(services, R.id.tv_server_date)));
        assertEquals("张小宝", text(services, R.id.tv_object_name1));
        // The slot with suffix 2 is 35 days out, still inside the window the list covers.
        assertEquals(day(35) + " 09:30", text(services, R.id.tv_server_date2));
        final RecyclerView plans = services.findViewById(R.id.recyclerView);
        waitFor("the plans", () -> texts(plans, R.id.tv_project_name).equals(Arrays.asList("高血压健康管理", "0-6岁儿童健康管理", "老年人健康管理")));
        assertEquals("服务方案(3)", text(services, R.id.tv_plan_num));
        // Each plan row shows a one-character icon, listed in the same order as the plans.
        assertEquals(Arrays.asList("高", "儿", "老"), texts(plans, R.id.img_icon));
        // The first plan's start date is sixty days back, after a fixed label.
        assertEquals("开始时间 " + day(-60), texts(plans, R.id.tv_server_date).get(0));

        click(plans, 0, 0);
        final ServicePlanListActivity plan = Robolectric.buildActivity(ServicePlanListActivity.class, nextStarted("the plan")).setup().get();
        final RecyclerView items = plan.findViewById(R.id.recyclerView);
        // The plan's three services are numbered in order, and their statuses follow below.
        waitFor("the plan's services", () -> texts(items, R.id.tv_times).equals(Arrays.asList("第1次", "第2次", "第3次")));
        assertEquals(Arrays.asList("已完成", "预约中", "已新建"), texts(items, R.id.tv_status));
        // Only the completed first service has a completion time: thirty days back at 09:00.
        assertEquals("完成时间 " + day(-30) + " 09:00", texts(items, R.id.tv_time).get(0));

        // Index 1 is the service that is still being booked, so its detail shows the (第2次) suffix
        // and a date that can be changed.
        click(items, 1, 0);
        ServicePlanDetailActivity detail = shownDetail(nextStarted("the service"));
        assertEquals("高血压随访（第2次）", text(detail, R.id.tv_service_name));
        assertEquals("高血压健康管理", text(detail, R.id.tv_plan_name));
        assertEquals("责任医生: 刘芳", text(detail, R.id.tv_duty_doctor));
        assertEquals("和平里家庭医生一队", text(detail, R.id.tv_team_name));
        assertEquals("计划时间 " + day(5) + " 09:30", text(detail, R.id.tv_plan_time));
        assertEquals("待提供服务", text(detail, R.id.tv_service_status));
        assertEquals("北京市北京市东城区东华门街道1号(张明 13800000001)", text(detail, R.id.tv_service_address));
        // Before any change is asked for, the next-step hint is visible; after a change it becomes
        // GONE.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_plan_next).getVisibility());

        tap(detail.findViewById(R.id.layout_plan_time));
        // The change screen is started for a result, so it appears in this queue rather than
        // through nextStarted; asked.intent is used again later to hand the result back.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ServiceDateChangeActivity.class.getName(), asked.intent.getComponent().getClassName());
        final ServiceDateChangeActivity change = Robolectric.buildActivity(ServiceDateChangeActivity.class, asked.intent).setup().get();
        assertEquals(day(5) + " 09:30", text(change, R.id.tv_plan_time));
        ((EditText) change.findViewById(R.id.et_reason)).setText("那天要出差");

        // no date chosen: submitting opens the date picker and sends nothing
        tap(change.findViewById(R.id.btn_submit));
        BirthdayDialog picker = dialog(BirthdayDialog.class);
        LocalDate wanted = LocalDate.now().plusDays(9);
        // The picker takes a zero-based month, so java.time's month value (1 to 12) is lowered by
        // one.
        picker.datePicker.setDate(wanted.getYear(), wanted.getMonthValue() - 1, wanted.getDayOfMonth());
        tap(picker.findViewById(R.id.btn_ok));
        assertEquals(day(9), text(change, R.id.tv_date_change));
        // Checks that the first submit reached no path ending in insertModifySchedule and only
        // opened the picker.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.endsWith("insertModifySchedule")));
        tap(change.findViewById(R.id.btn_submit));
        // The second submit sends the change; the screen finishes with RESULT_OK only once the
        // server has accepted it.
        waitFor("the change", change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        waitFor("the success message", () -> "改期成功".equals(toast()));
        // The server store shows service 8012 with modifyStatus "1" and the wanted date day(9),
        // and the first flow record keeps the reason that was typed.
        JsonObject item = server.store().find("familyPlanDetails", "id", "8012");
        assertEquals("1", item.get("modifyStatus").getAsString());
        assertEquals(day(9), item.get("userHopeTime").getAsString());
        JsonObject flow = server.store().all("familyPlanDetailFlows").get(0);
        assertEquals("那天要出差", flow.get("reason").getAsString());

        // Robolectric does not deliver the result by itself; passing it in here triggers the
        // detail screen's reload.
        shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_OK, null);
        final ServicePlanDetailActivity shown = detail;
        // After the reload the description quotes the asked-for date day(9).
        waitFor("the change asked for", () -> ("您已请申请改期到 " + day(9) + " 等待医生确定.").equals(text(shown, R.id.tv_plan_dsc)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_plan_next).getVisibility());
        // asked once: the time can't be tapped for another change
        tap(detail.findViewById(R.id.layout_plan_time));
        assertNoDateChange(detail);
    }

    @Test
    public void aServiceGivenIsConfirmedAndNoLongerChanged() throws Exception {
        // Opens service 8012 straight from its id, without the list.
        final ServicePlanDetailActivity detail = detail("8012");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_service_finsh).getVisibility());
        tap(detail.findViewById(R.id.btn_service_finsh));
        // The confirm dialog is found by its fragment tag "dialog"; its right button sends the
        // confirmation.
        DialogFragment confirm = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals("你正在确认医生已完成服务!", text(confirm.getView(), R.id.dialog_content));
        tap(confirm.getView().findViewById(R.id.dialog_right_btn));
        waitFor("the confirmed service", () -> "完成确认".equals(text(detail, R.id.tv_service_status)));
        // The confirmation writes status "3" to the stored service.
        assertEquals("3", server.store().find("familyPlanDetails", "id", "8012").get("status").getAsString());

        // the screen still offers a date change, which the server refuses for a confirmed service
        tap(detail.findViewById(R.id.layout_plan_time));
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        final ServiceDateChangeActivity change = Robolectric.buildActivity(ServiceDateChangeActivity.class, asked.intent).setup().get();
        ((EditText) change.findViewById(R.id.et_reason)).setText("想换个时间");
        // Here the picker is opened by tapping the date field directly, not by an early submit.
        tap(change.findViewById(R.id.tv_date_change));
        BirthdayDialog picker = dialog(BirthdayDialog.class);
        LocalDate wanted = LocalDate.now().plusDays(3);
        picker.datePicker.setDate(wanted.getYear(), wanted.getMonthValue() - 1, wanted.getDayOfMonth());
        tap(picker.findViewById(R.id.btn_ok));
        tap(change.findViewById(R.id.btn_submit));
        // On a refusal the change screen stays open, and the empty flow table shows that no change
        // record was written.
        waitFor("the refusal", () -> "该服务不能改期".equals(toast()));
        assertFalse(change.isFinishing());
        assertTrue(server.store().all("familyPlanDetailFlows").isEmpty());

        // The team row on the detail screen opens that team's detail screen.
        tap(detail.findViewById(R.id.layout_team));
        Intent team = nextStarted("the team");
        assertEquals(HomeDoctorTeamDetailActivity.class.getName(), team.getComponent().getClassName());
    }

    @Test
    public void theRecentServicesListEveryServiceAndEachDetailShowsItsDateChangeState() throws Exception {
        // Built without an intent, so the Me tab is skipped; the screen loads its data by itself.
        final MyServiceActivity services = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        waitFor("the coming services", () -> "儿童健康体检".equals(text(services, R.id.tv_project_name1)));
        // The "next" control opens the full list of recent services.
        tap(services.findViewById(R.id.next));
        final ServiceRecentActivity recent = Robolectric.buildActivity(ServiceRecentActivity.class, nextStarted("the recent services")).setup().get();
        final RecyclerView list = recent.findViewById(R.id.recyclerView);
        // Five services for three members; the same type repeats for the member with three
        // follow-ups.
        waitFor("every service", () -> texts(list, R.id.tv_services_type).equals(
                Arrays.asList("高血压随访", "高血压随访", "儿童健康体检", "高血压随访", "老年人健康体检")));
        assertEquals(Arrays.asList("张明", "张明", "张小宝", "张明", "张建国"), texts(list, R.id.tv_name));

        // a change already asked for
        click(list, 2, 0);
        // Index 2 is the child's service, which already has a change to day(12) waiting.
        ServicePlanDetailActivity asked = shownDetail(nextStarted("the child's service"));
        assertEquals("您已请申请改期到 " + day(12) + " 等待医生确定.", text(asked, R.id.tv_plan_dsc));
        tap(asked.findViewById(R.id.layout_plan_time));
        // Tapping the time did not open the change screen, because a change is already pending.
        assertNoDateChange(asked);

        // a service the doctor moved
        click(list, 4, 0);
        // Index 4 is the elder's service, which the doctor moved to day(75); its status text
        // differs from a service waiting for its visit.
        ServicePlanDetailActivity moved = shownDetail(nextStarted("the elder's service"));
        assertEquals("医生直接改期到 " + day(75), text(moved, R.id.tv_plan_dsc));
        assertEquals("未开始", text(moved, R.id.tv_service_status));
    }

    @Test
    public void theElderlyPlansServicesOpenTheOlderDetailScreen() throws Exception {
        final MyServiceActivity services = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        final RecyclerView plans = services.findViewById(R.id.recyclerView);
        // Only the count is awaited; index 2 is the third plan.
        waitFor("the plans", () -> texts(plans, R.id.tv_project_name).size() == 3);
        click(plans, 2, 0);
        final ServicePlanListActivity plan = Robolectric.buildActivity(ServicePlanListActivity.class, nextStarted("the plan")).setup().get();
        final RecyclerView items = plan.findViewById(R.id.recyclerView);
        waitFor("the plan's service", () -> texts(items, R.id.tv_services_type).equals(Arrays.asList("老年人健康体检")));
        click(items, 0, 0);
        // Only the target class is checked: this plan's services open the older detail screen
        // instead of ServicePlanDetailActivity.
        assertEquals(ServicePlanDetailOldActivity.class.getName(), nextStarted("the older detail").getComponent().getClassName());
    }
}
