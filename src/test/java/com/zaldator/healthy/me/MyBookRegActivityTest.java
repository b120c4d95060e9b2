/*
 * Covers the user's appointment list and one appointment's details screen against the test
 * server's store. Before each test, booked() logs in and books place 3 of schedule 1 unpaid with
 * twenty minutes to pay. book() lowers both the place and schedule counts, so the cancel and
 * timeout tests can check the counts go back up. details() opens an appointment by its store id,
 * waits for the hospital text, and returns the controller. Tests use that controller to pause and
 * resume the screen after changing the store behind it.
 */
package com.zaldator.healthy.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.doctor.home.DoctorHomeActivity;
import com.zaldator.healthy.activity.pay.PayListActivity;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.me.bean.RegistrationVo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import com.zaldator.healthy.BookingViews;

import static com.zaldator.healthy.BookingViews.clickRow;
import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.BookingViews.popup;
import static com.zaldator.healthy.BookingViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.texts;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My appointments: the list, an appointment's details, cancelling, paying, booking again, and the pay window running out. */
public class MyBookRegActivityTest extends ServerTestBase {

    /**
     * Store id of the appointment booked before each test. It is the newest one, so it is listed
     * first.
     */
    private String bookedId;

    /** The test user's appointments: one visited, one cancelled, and tomorrow morning's, booked today and not paid yet. */
    @Before
    public void booked() {
        logInTestUser();
        bookedId = book("2026-12-17 10:00:00", System.currentTimeMillis() + 20 * 60 * 1000);
    }

    /** Takes place 3 of tomorrow morning as the app's booking does, unpaid, payable until payBefore. */
    private static String book(String createTime, long payBefore) {
        // The order number ends with the deadline's last three digits; for example, a payBefore
        // ending in 123456 gives "456". Two bookings made at different milliseconds thus usually
        // get different numbers.
        JsonObject order = BookingViews.unpaidOrder("20261217100000" + payBefore % 1000, createTime, payBefore);
        JsonObject place = new JsonObject();
        // Takes one place from sequence 3 and one from schedule 1. The assertions show the counts
        // start at 2 and 3. The booking in booked() leaves 1 and 2, and a cancel restores 2 and 3.
        // A second, late booking brings sequence 3 to 0, and its timeout gives one back to reach
        // 1.
        place.addProperty("seqRegCount", server.store().find("sequences", "id", "3").get("seqRegCount").getAsInt() - 1);
        server.store().update("sequences", "3", place);
        place = new JsonObject();
        place.addProperty("schCount", server.store().find("schedules", "id", "1").get("schCount").getAsInt() - 1);
        server.store().update("schedules", "1", place);
        // insert returns the stored object, whose generated id is what the tests pass around.
        return server.store().insert("registrations", order).get("id").getAsString();
    }

    private ActivityController<RegDetailsActivity> details(String id) throws Exception {
        RegistrationVo registration = new RegistrationVo();
        registration.id = id;
        // Only the id is set on the registration. The screen is expected to load everything else
        // from the server, which is why the hospital text is awaited below.
        RegDetailsActivity.start(launcher(), registration, 1001);
        ActivityController<RegDetailsActivity> details = Robolectric.buildActivity(RegDetailsActivity.class, nextStarted("the details")).setup();
        waitFor("the appointment", () -> text(details.get(), R.id.hospital).length() > 0);
        return details;
    }

    @Test
    public void listShowsTheAppointmentsNewestFirstAndFollowsACancellationInTheDetails() throws Exception {
        MyBookRegActivity.start(launcher());
        MyBookRegActivity list = Robolectric.buildActivity(MyBookRegActivity.class, nextStarted("my appointments")).setup().get();
        final RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Three appointments are listed, newest first: the one just booked, then "12" (cancelled)
        // and "11" (visited).
        waitFor("the appointments", () -> texts(rows, R.id.book_id).size() == 3);
        assertEquals("共3条预约记录", text(list, R.id.count));
        assertEquals(Arrays.asList("订单号:" + bookedId, "订单号:12", "订单号:11"), texts(rows, R.id.book_id));
        assertEquals(Arrays.asList("预约成功", "已取消", "已就诊"), texts(rows, R.id.order_status));
        assertEquals(Arrays.asList("未支付", "已取消", "已支付"), texts(rows, R.id.pay_status));

        clickRow(rows, R.id.book_id, "订单号:" + bookedId);
        Intent open = nextStarted("the details");
        RegDetailsActivity details = Robolectric.buildActivity(RegDetailsActivity.class, open).setup().get();
        waitFor("the details", () -> "北京协和医院".equals(text(details, R.id.hospital)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.pay).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.again).getVisibility());
        // Twenty minutes were given, so the countdown reads 19 or 20 minutes depending on how long
        // setup took.
        assertTrue(text(details, R.id.time_status), text(details, R.id.time_status).matches("支付剩余时间(19|20)分\\d\\d秒"));

        tap(details.findViewById(R.id.cancel));
        View confirm = popup();
        assertEquals("确定取消预约？", text(confirm, R.id.dialog_title));
        tap(confirm.findViewById(R.id.dialog_right_btn));
        // Waits on the store because the cancel request completes asynchronously. Status "2" and
        // payStatus "5" are expected, and the place and schedule counts are expected to return to
        // 2 and 3.
        waitFor("the cancellation", () -> "2".equals(server.store().find("registrations", "id", bookedId).get("status").getAsString()));
        assertEquals("5", server.store().find("registrations", "id", bookedId).get("payStatus").getAsString());
        // the place goes back to the slot
        assertEquals(2, server.store().find("sequences", "id", "3").get("seqRegCount").getAsInt());
        assertEquals(3, server.store().find("schedules", "id", "1").get("schCount").getAsInt());
        waitFor("the toast", () -> "取消成功".equals(toast()));
        waitFor("book again offered", () -> details.findViewById(R.id.again).getVisibility() == View.VISIBLE
                && details.findViewById(R.id.pay).getVisibility() == View.GONE);

        // Feeds the details screen's result back to the list, which is expected to update the
        // first row to cancelled without reopening.
        shadowOf(list).receiveResult(open, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertEquals("已取消", texts(rows, R.id.order_status).get(0));
        assertEquals("已取消", texts(rows, R.id.pay_status).get(0));
    }

    @Test
    public void payOpensThePayMethodsAndAPaymentShowsOnReturn() throws Exception {
        ActivityController<RegDetailsActivity> details = details(bookedId);
        tap(details.get().findViewById(R.id.pay));
        Intent pay = nextStarted("the pay methods");
        assertEquals(PayListActivity.class.getName(), pay.getComponent().getClassName());
        // Hospital "1" is passed to the pay page, which is expected to list three methods for it.
        assertEquals("1", pay.getStringExtra("hospId"));
        PayListActivity methods = Robolectric.buildActivity(PayListActivity.class, pay).setup().get();
        waitFor("the hospital's pay methods", () -> texts(methods.findViewById(R.id.recyclerView), R.id.text).size() == 3);

        // only test code can pay: the order is paid while the pay page is open
        JsonObject paid = new JsonObject();
        paid.addProperty("payStatus", "2");
        server.store().update("registrations", bookedId, paid);
        // Pausing and resuming the details screen is expected to make it reload and show the
        // payment made behind its back.
        details.pause().resume();
        waitFor("the paid order", () -> "已支付".equals(text(details.get(), R.id.pay_status)));
        assertEquals(View.GONE, details.get().findViewById(R.id.pay).getVisibility());
        assertEquals(View.VISIBLE, details.get().findViewById(R.id.cancel).getVisibility());
    }

    @Test
    public void aPaidAppointmentStaysCancellableAfterItsPayWindowWouldHaveRunOut() throws Exception {
        ActivityController<RegDetailsActivity> details = details(bookedId);
        tap(details.get().findViewById(R.id.pay));
        nextStarted("the pay methods");
        JsonObject paid = new JsonObject();
        paid.addProperty("payStatus", "2");
        server.store().update("registrations", bookedId, paid);
        details.pause().resume();
        waitFor("the paid order", () -> "已支付".equals(text(details.get(), R.id.pay_status)));
        // Advances the main looper 21 minutes, past the twenty-minute window. A paid appointment
        // is expected to stay cancellable and not to switch to booking again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(21));
        assertEquals(View.VISIBLE, details.get().findViewById(R.id.cancel).getVisibility());
        assertEquals(View.GONE, details.get().findViewById(R.id.again).getVisibility());
    }

    @Test
    public void cancelledAppointmentIsBookedAgainAtItsDoctor() throws Exception {
        // Appointment "12" is cancelled, so it can no longer be cancelled and only booking again
        // is offered.
        ActivityController<RegDetailsActivity> details = details("12");
        assertEquals(View.GONE, details.get().findViewById(R.id.cancel).getVisibility());
        tap(details.get().findViewById(R.id.again));
        Intent again = nextStarted("the doctor's booking page");
        assertEquals(DoctorHomeActivity.class.getName(), again.getComponent().getClassName());
        RequestSchedule asked = again.getParcelableExtra("doctorhome_key");
        // Booking again is expected to open that appointment's doctor page with doctor "5",
        // hospital "2" and department "2011" in the request.
        assertEquals(Arrays.asList("5", "2", "2011"), Arrays.asList(asked.getDoctorId(), asked.getHospId(), asked.getDeptId()));
    }

    @Test
    public void unpaidAppointmentRunsOutAndGivesItsPlaceBack() throws Exception {
        // A booking whose deadline passed a second before the page opens. The details screen is
        // expected to show it timed out on load.
        String late = book("2026-12-17 09:00:00", System.currentTimeMillis() - 1000);
        ActivityController<RegDetailsActivity> details = details(late);
        assertEquals("已超时", text(details.get(), R.id.order_status));
        assertEquals("支付时间已过，请重新预约", text(details.get(), R.id.time_status));
        assertEquals(View.VISIBLE, details.get().findViewById(R.id.again).getVisibility());
        assertEquals(View.GONE, details.get().findViewById(R.id.pay).getVisibility());
        // Its place is back: the two bookings brought sequence 3 from 2 to 0, and the timeout
        // returns one to reach 1. The screen also sets RESULT_OK so the list can refresh.
        assertEquals(1, server.store().find("sequences", "id", "3").get("seqRegCount").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(details.get()).getResultCode());
    }
}
