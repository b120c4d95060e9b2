/*
 * Drives the feature-service order details screen under Robolectric against the test server's
 * store. Each test inserts a familyOrders record through order(), opens it with details(), taps
 * views, and checks both the screen and the record read back through stored(). Pay deadlines are
 * absolute times computed from System.currentTimeMillis() when the record is inserted. An order's
 * remaining-time text and its open or closed state therefore depend on how far that deadline lies
 * from the moment the page reads it. Every test starts from logIn(), so the user is logged in
 * before any screen is built.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.pay.PayListActivity;
import com.zaldator.healthy.config.AppConfig;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceSignActivity;
import com.zaldator.healthy.widget.dialog.CodeFramgent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static com.zaldator.healthy.BookingViews.emptyMessage;
import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.BookingViews.shows;
import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.laidOut;
import static com.zaldator.healthy.FeatureViews.row;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A feature service's order (功能服务详情): paying it, its QR code, cancelling it with a reason, buying it again; a
 * paid one refunded on cancel; one not paid in time.
 */
public class SignedDetailsFeatureActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        // Runs before each test, ahead of the login, so taps made through the shared view helpers
        // take effect on the screens built later.
        allowClicks();
        logInTestUser();
    }

    /** An order of the account for a service, in the states given (as the server keeps them). */
    static String order(String prodId, String prodName, String price, String status, String payStatus, String payStatusDesc, long payWithinMillis) {
        // Builds the record field by field and inserts it into familyOrders. The returned store id
        // is the key that details(), stored() and the assertions use.
        JsonObject order = new JsonObject();
        String id = server.store().newId();
        order.addProperty("id", id);
        // The order number is the fixed prefix followed by the new store id, so each inserted
        // order gets its own. The pay test compares this stored value, not the store id, with the
        // extra that the pay page receives.
        order.addProperty("orderId", "20261216093000" + id);
        // Every order belongs to user "1" and org "12". The pay test expects that org id to reach
        // the pay page as hospId.
        order.addProperty("userId", "1");
        order.addProperty("teamId", "11");
        order.addProperty("orgId", "12");
        order.addProperty("orderType", "2");
        order.addProperty("prodId", prodId);
        order.addProperty("prodName", prodName);
        order.addProperty("memberIds", "");
        order.addProperty("addressId", "7001");
        order.addProperty("status", status);
        order.addProperty("payStatus", payStatus);
        order.addProperty("payStatusDesc", payStatusDesc);
        // totalFee, paymentFee and the lower-case totalfee all carry the same price and
        // discountFee is zero, so the expected price text is the same whichever field the screen
        // reads.
        order.addProperty("totalFee", price);
        order.addProperty("discountFee", "0.00");
        order.addProperty("paymentFee", price);
        order.addProperty("totalfee", price);
        order.addProperty("createTime", "2026-12-16 09:30:00");
        // payWithinMillis is added to the current time. A negative value gives an order already
        // past its deadline: -60 * 1000 is one minute late. Zero gives a deadline of right now,
        // which the paid order uses because its deadline no longer matters.
        order.addProperty("payBefore", System.currentTimeMillis() + payWithinMillis);
        server.store().insert("familyOrders", order);
        return id;
    }

    static SignedDetailsFeatureActivity details(final String id) throws Exception {
        // Uses the screen's own start helper from a launcher, then builds the activity from the
        // intent that helper queued, so the extras are exactly those the app puts in.
        SignedDetailsFeatureActivity.start(launcher(), id);
        final SignedDetailsFeatureActivity details = Robolectric.buildActivity(SignedDetailsFeatureActivity.class,
                nextStarted("the order's details")).setup().get();
        // The order id field is filled only from the loaded order, so waiting for it to equal the
        // store id ensures the response is bound before callers read any view.
        waitFor("the order", () -> id.equals(text(details, R.id.order_id)));
        return details;
    }

    private static JsonObject stored(String id) {
        // Reads the record fresh from the store each time, so assertions see changes made by the
        // screen's requests after the page was opened.
        return server.store().find("familyOrders", "id", id);
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsDetailsShowsItsCodeAndIsCancelledWithAReasonThenBoughtAgain() throws Exception {
        // Gives twenty minutes to pay. By the time the countdown is rendered a few moments have
        // passed, so the text may read 19 or 20 minutes; the pattern below accepts both.
        String id = order("101", "高血压健康管理包", "120.00", "0", "0", "待支付", 20 * 60 * 1000);
        final SignedDetailsFeatureActivity details = details(id);
        assertEquals("待支付", text(details, R.id.sign_staus));
        assertEquals("¥120.00", text(details, R.id.tvPrice));
        // The actual text is passed as the assertion message, so a failing match shows what the
        // screen rendered.
        assertTrue(text(details, R.id.tvRemainTime), text(details, R.id.tvRemainTime).matches("剩余：(19|20)分\\d\\d秒"));

        tap(details.findViewById(R.id.immediately));
        Intent pay = nextStarted("the pay page");
        assertEquals(PayListActivity.class.getName(), pay.getComponent().getClassName());
        // The pay page gets the stored order number as orderid and the order's orgId "12" as
        // hospId.
        assertEquals(stored(id).get("orderId").getAsString(), pay.getStringExtra("orderid"));
        assertEquals("12", pay.getStringExtra("hospId"));
        // The tap is also expected to leave AppConfig.count at 1 and AppConfig.userId at the
        // order's store id. These static fields are read directly.
        assertEquals(1, AppConfig.count);
        assertEquals(id, AppConfig.userId);

        tap(details.findViewById(R.id.order_id));
        // Tapping the order number shows the code fragment under the tag "codeFramgent", with the
        // store id as its code and the prefixed order number as its title. It is dismissed before
        // the cancel step.
        CodeFramgent code = (CodeFramgent) details.getSupportFragmentManager().findFragmentByTag("codeFramgent");
        assertTrue(code.isAdded());
        assertEquals(id, code.getArguments().getString(CodeFramgent.CODE_KEY));
        assertEquals("订单编号：" + id, code.getArguments().getString(CodeFramgent.TITLE_KEY));
        code.dismiss();

        tap(details.findViewById(R.id.cancel));
        DialogFragment cancel = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("cancelDialog");
        // The reason list is forced through layout so its rows exist. Three reasons are expected,
        // and tapping the second one checks it before confirming.
        RecyclerView reasons = laidOut((RecyclerView) cancel.getView().findViewById(R.id.recyclerview));
        assertEquals(3, texts(reasons, R.id.tvTitle).size());
        tap(row(reasons, 1).findViewById(R.id.tvTitle));
        assertTrue(((CheckedTextView) row(reasons, 1).findViewById(R.id.tvTitle)).isChecked());
        tap(cancel.getView().findViewById(R.id.confirm));
        // Waits for the screen rather than the store, because the store values below are written
        // by the cancel request that the screen sends.
        waitFor("the closed order", () -> "已关闭".equals(text(details, R.id.sign_staus)));
        // After cancelling an unpaid order, the record is expected to hold payStatus "5" and
        // status "2". Pay and cancel are hidden and only buying again is offered.
        assertEquals("5", stored(id).get("payStatus").getAsString());
        assertEquals("2", stored(id).get("status").getAsString());
        assertEquals(View.GONE, details.findViewById(R.id.immediately).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.again).getVisibility());

        tap(details.findViewById(R.id.again));
        // Buying again opens the service's sign screen for the order's prodId "101".
        Intent again = nextStarted("the service again");
        assertEquals(FeatureServiceSignActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("101", again.getStringExtra("prodId"));
    }

    @Test
    public void anOrderNotPaidInTimeIsClosedAndItsPaymentRefused() throws Exception {
        // The deadline passed a minute before the page opens, so the page is expected to show the
        // order closed on load, with no tap, and to offer only buying again.
        String late = order("101", "高血压健康管理包", "120.00", "0", "0", "待支付", -60 * 1000);
        SignedDetailsFeatureActivity details = details(late);
        assertEquals("已关闭", text(details, R.id.sign_staus));
        assertEquals(View.VISIBLE, details.findViewById(R.id.again).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.immediately).getVisibility());

        // a page opened while the order could still be paid
        String open = order("103", "老年人健康体检包", "300.00", "0", "0", "待支付", 5 * 60 * 1000);
        SignedDetailsFeatureActivity waiting = details(open);
        tap(waiting.findViewById(R.id.immediately));
        // The pay page is built from the intent so its own request can be driven. The wait for
        // both pay methods makes sure it has finished loading before the deadline is moved.
        final PayListActivity pay = Robolectric.buildActivity(PayListActivity.class, nextStarted("the pay page")).setup().get();
        final RecyclerView methods = pay.findViewById(R.id.recyclerView);
        waitFor("the pay methods", () -> texts(methods, R.id.text).equals(Arrays.asList("支付宝", "微信支付")));
        // Moving payBefore one second into the past after the page opened models the time running
        // out while the user is paying. The tap is then expected to be refused, and the record to
        // end with payStatus "5".
        JsonObject late2 = new JsonObject();
        late2.addProperty("payBefore", System.currentTimeMillis() - 1000);
        server.store().update("familyOrders", open, late2);
        tap(pay.findViewById(R.id.enter_btn));
        waitFor("the refusal", () -> shows(pay, "订单已失效，请重新预约"));
        assertEquals("5", stored(open).get("payStatus").getAsString());
    }

    @Test
    public void aPaidOrderWaitingForItsServiceIsRefundedOnCancelAndItsProgressCanBeFollowed() throws Exception {
        // A paid order with status "0". Cancelling stays available, while paying and the
        // amount-due line are hidden.
        String id = order("102", "儿童保健服务包", "200.00", "0", "2", "已支付", 0);
        final SignedDetailsFeatureActivity details = details(id);
        assertEquals(View.VISIBLE, details.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.immediately).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tvNeePay).getVisibility());

        tap(details.findViewById(R.id.cancel));
        DialogFragment cancel = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("cancelDialog");
        // Confirms without choosing a reason. For a paid order the test expects a refund, shown as
        // 退款中 with payStatus "3" stored, rather than the closed state of the unpaid case.
        tap(cancel.getView().findViewById(R.id.confirm));
        waitFor("the refund", () -> "退款中".equals(text(details, R.id.sign_staus)));
        assertEquals("3", stored(id).get("payStatus").getAsString());
        // The refund progress link appears after the cancel and opens AfterSaleActivity.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tvSchedule).getVisibility());
        tap(details.findViewById(R.id.tvSchedule));
        assertEquals(AfterSaleActivity.class.getName(), nextStarted("the after-sale progress").getComponent().getClassName());
    }

    @Test
    public void aServiceTakenOffSaleCantBeBoughtAgain() throws Exception {
        // The order is already closed, so only buying again is tapped. Product "104" is expected
        // to be refused by the sign screen, whose empty view reports the service as taken off
        // sale.
        String id = order("104", "术后居家护理包", "260.00", "2", "5", "已关闭", 0);
        SignedDetailsFeatureActivity details = details(id);
        tap(details.findViewById(R.id.again));
        final FeatureServiceSignActivity service = Robolectric.buildActivity(FeatureServiceSignActivity.class,
                nextStarted("the service again")).setup().get();
        waitFor("the refusal", () -> "该服务已下架".equals(emptyMessage(service)));
    }
}
