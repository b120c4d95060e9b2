/*
 * Drives the bill screen for one unpaid booking against the test server, then follows each way of
 * paying through to the result page or the refusal. The @Before method logs the test user in and
 * stores the booking. Every test then calls open(), which starts the bill and waits until its
 * number and three pay-method rows have loaded. Later asserts read the stored order's payStatus
 * back from the server store, "0" while unpaid and "2" once marked paid.
 */
package com.zaldator.healthy.activity.pay;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.me.MyBookRegActivity;
import com.zenmeria.healthcare.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import com.zaldator.healthy.BookingViews;

import static com.zaldator.healthy.BookingViews.clickRow;
import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.BookingViews.shows;
import static com.zaldator.healthy.BookingViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.texts;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Paying for a booking: the bill with its 30-minute countdown, the hospital's pay methods, Alipay
 * and WeChat Pay (neither can pay here: the order stays unpaid) and the result page.
 */
public class AppointmentPayActivityTest extends ServerTestBase {

    /**
     * Id the server store gave the booking in booked(); open() passes it to the bill, and the
     * repay intent must carry it back.
     */
    private String orderId;

    /** A booking of tomorrow morning made five minutes ago, not paid yet. */
    @Before
    public void booked() {
        logInTestUser();
        // The last argument puts a moment 25 × 60 × 1000 = 1,500,000 ms ahead of now, which is why
        // the countdown is expected to read 24 or 25 minutes, depending on how long the bill takes
        // to load.
        JsonObject order = BookingViews.unpaidOrder("20261217100000999", "2026-12-17 10:00:00",
                System.currentTimeMillis() + 25 * 60 * 1000);
        orderId = server.store().insert("registrations", order).get("id").getAsString();
    }

    private AppointmentPayActivity open() throws Exception {
        AppointmentPayActivity.start(launcher(), orderId);
        // start() only queues the intent; the activity is built from that captured intent, so it
        // sees exactly the extras start() put in.
        final AppointmentPayActivity bill = Robolectric.buildActivity(AppointmentPayActivity.class, nextStarted("the bill")).setup().get();
        // Both the order fields and the pay-method list arrive by network, so the test waits for
        // the number and for all three rows before reading either.
        waitFor("the bill and its pay methods", () -> text(bill, R.id.pay_number).length() > 0
                && bill.findViewById(R.id.recyclerView) != null && texts(bill.findViewById(R.id.recyclerView), R.id.text).size() == 3);
        return bill;
    }

    @Test
    public void billShowsTheOrderTheTimeLeftAndTheHospitalsPayMethods() throws Exception {
        AppointmentPayActivity bill = open();
        assertEquals("20261217100000999", text(bill, R.id.pay_number));
        assertEquals(" 张明", text(bill, R.id.pay_people));
        assertEquals(" 北京协和医院", text(bill, R.id.pay_hos));
        assertEquals(" 王建国", text(bill, R.id.pay_doc));
        assertEquals(" 未支付", text(bill, R.id.pay_status));
        assertEquals(" 预约成功", text(bill, R.id.pay_orderstatus));
        assertEquals("50.00", text(bill, R.id.pay_fee));
        // The message is passed as the assert's text so a failure shows what the countdown
        // actually said.
        assertTrue(text(bill, R.id.pay_time_tv), text(bill, R.id.pay_time_tv).matches("支付剩余时间2[45]分\\d\\d秒"));
        assertEquals(Arrays.asList("支付宝", "微信支付", "平台支付"), texts(bill.findViewById(R.id.recyclerView), R.id.text));
    }

    @Test
    public void aPaidBillHasNoTimeLeftToPay() throws Exception {
        JsonObject paid = new JsonObject();
        paid.addProperty("payStatus", "2");
        server.store().update("registrations", orderId, paid);
        AppointmentPayActivity bill = open();
        assertFalse(text(bill, R.id.pay_time_tv), text(bill, R.id.pay_time_tv).startsWith("支付剩余时间"));
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndTheResultOffersToPayAgain() throws Exception {
        AppointmentPayActivity bill = open();
        // No row is clicked first, so the bill pays with the method it selects by default, which
        // this test expects to be Alipay.
        tap(bill.findViewById(R.id.enter_btn));
        Intent result = nextStarted("the pay result");
        assertEquals(WXPayEntryActivity.class.getName(), result.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(result.getBooleanExtra("pay_result", true));
        // Checks that the bill asked the server for pay parameters for this exact order number.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("api/tb/pay/payParams")
                && "20261217100000999".equals(r.json("payOrder").get("orderId").getAsString())));

        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, result).setup().get();
        assertEquals("支付失败", text(page, R.id.pay_result_tv));
        assertEquals("20261217100000999", text(page, R.id.pay_result_order_num));
        assertEquals("50.00", text(page, R.id.pay_result_count));
        assertEquals(View.VISIBLE, page.findViewById(R.id.repay_btn).getVisibility());
        // The failed attempt must not have changed the stored order.
        assertEquals("0", server.store().find("registrations", "id", orderId).get("payStatus").getAsString());

        tap(page.findViewById(R.id.repay_btn));
        Intent again = nextStarted("the bill again");
        assertEquals(AppointmentPayActivity.class.getName(), again.getComponent().getClassName());
        // The bill is reopened for the same order through the "id_key" extra, and the result page
        // closes itself.
        assertEquals(orderId, again.getStringExtra("id_key"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void weChatPayAnswersUnpaidOnTheResultPage() throws Exception {
        AppointmentPayActivity bill = open();
        RecyclerView methods = bill.findViewById(R.id.recyclerView);
        // Choosing the WeChat row changes which method the confirm button uses.
        clickRow(methods, R.id.text, "微信支付");
        tap(bill.findViewById(R.id.enter_btn));
        Intent answer = nextStarted("WeChat's answer");
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertEquals("支付失败", text(page, R.id.pay_result_tv));
        assertEquals(View.VISIBLE, page.findViewById(R.id.repay_btn).getVisibility());
        assertEquals("0", server.store().find("registrations", "id", orderId).get("payStatus").getAsString());

        // The details button leads to the booking list rather than back to the bill.
        tap(page.findViewById(R.id.tv_detail_btn));
        assertEquals(MyBookRegActivity.class.getName(), nextStarted("my appointments").getComponent().getClassName());
    }

    @Test
    public void paidOrderIsRefusedAndPlatformPayIsNotOffered() throws Exception {
        AppointmentPayActivity bill = open();
        JsonObject paid = new JsonObject();
        paid.addProperty("payStatus", "2");
        // The order is marked paid after the bill has loaded, so the bill still shows it unpaid
        // and only the server can refuse.
        server.store().update("registrations", orderId, paid);
        tap(bill.findViewById(R.id.enter_btn));
        final AppointmentPayActivity shown = bill;
        waitFor("the refusal", () -> shows(shown, "订单已支付"));
        // After the refusal no screen has been started.
        assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Platform pay is answered with a toast.
        clickRow(bill.findViewById(R.id.recyclerView), R.id.text, "平台支付");
        tap(bill.findViewById(R.id.enter_btn));
        waitFor("the toast", () -> "平台支付暂不支持".equals(toast()));
    }
}
