/*
 * Drives the feature-service purchase flow through real activities built with Robolectric, against
 * a test server whose stored records the assertions read back. Each screen is built by the test
 * from the intent the previous screen started, so one flow runs from the centres' list through a
 * service's detail, the order screen, the address screens, the pay page and the pay result to the
 * order's details. Before each test the user is logged in and a city is saved in shared
 * preferences. The `services()` and `order()` helpers reach a centre's services or a service's
 * order screen. The tests after the full flow cover filtering by team, an order with no default
 * address, and a second order while one is unpaid.
 */
package com.zaldator.healthy.featureservice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.pay.PayListActivity;
import com.zaldator.healthy.homedoctor.activity.AddressManageActivity;
import com.zaldator.healthy.homedoctor.activity.AddressSelectActivity;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsFeatureActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.CommunityListActivity;
import com.zenmeria.healthcare.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.indexOf;
import static com.zaldator.healthy.FeatureViews.row;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a feature service (特色服务): a centre's services, one service's detail, the order with its address, the
 * pay page (the pay stand-ins answer unpaid) and the order's details.
 */
public class FeatureServiceTest extends ServerTestBase {

    /**
     * Runs before every test: clicks are allowed, the test user is logged in and a city is saved
     * under city_key as JSON with an id and a name, before any screen is built.
     */
    @Before
    public void logIn() {
        allowClicks();
        logInTestUser();
        SpUtils.putString(BaseApplication.getInstance(), "city_key", "{\"id\":110100,\"name\":\"北京市\"}");
    }

    /** The centre's services: the community list as its feature-service callers open it (type 1). */
    private FeatureServiceActivity services() throws Exception {
        Intent intent = new Intent(BaseApplication.getInstance(), CommunityListActivity.class).putExtra("type", 1);
        CommunityListActivity list = Robolectric.buildActivity(CommunityListActivity.class, intent).setup().get();
        final RecyclerView centres = list.findViewById(R.id.recyclerview);
        // The centres arrive asynchronously, so the test waits for the wanted name and then clicks
        // the row at the position `indexOf` finds, not at a fixed position.
        waitFor("the city's centres", () -> texts(centres, R.id.hospital_name).contains("和平里社区卫生服务中心"));
        click(centres, indexOf(centres, R.id.hospital_name, "和平里社区卫生服务中心"), 0);
        // The tapped row only starts an intent; the test takes that intent and builds the next
        // activity from it, as every screen change in this file does.
        Intent opened = nextStarted("the centre's feature services");
        assertEquals(FeatureServiceActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(FeatureServiceActivity.class, opened).setup().get();
    }

    @Test
    public void aCentresServiceIsOrderedForTheDefaultAddressAndPaidThroughThePayPage() throws Exception {
        FeatureServiceActivity services = services();
        final RecyclerView prods = services.findViewById(R.id.recyclerview);
        // the services on sale, in their order; the one taken off sale isn't listed
        waitFor("the centre's services", () -> texts(prods, R.id.service_name).equals(
                Arrays.asList("高血压健康管理包", "儿童保健服务包", "老年人健康体检包")));
        assertEquals("和平里社区卫生服务中心", text(services, R.id.tvTitle));
        assertEquals(Arrays.asList("签约数 36", "签约数 18", "签约数 9"), texts(prods, R.id.service_signnum));
        assertEquals("¥ 120.00", texts(prods, R.id.service_amount).get(0));

        click(prods, 0, 0);
        Intent opened = nextStarted("the service's detail");
        // The detail receives the product id as the String "101", the same value the stored order
        // is later looked up by.
        assertEquals("101", opened.getStringExtra("prodId"));
        final FeatureServiceSignActivity detail = Robolectric.buildActivity(FeatureServiceSignActivity.class, opened).setup().get();
        waitFor("the service", () -> "高血压健康管理包".equals(text(detail, R.id.service_name)));
        assertEquals("¥ 120.00", text(detail, R.id.service_amount));
        assertEquals("和平里社区卫生服务中心", text(detail, R.id.community_info));
        assertEquals("和平里家庭医生一队", text(detail, R.id.team_name));
        assertEquals("上门服务", text(detail, R.id.service_way));

        tap(detail.findViewById(R.id.sign));
        final FeatureServicePayActivity order = Robolectric.buildActivity(FeatureServicePayActivity.class, nextStarted("the order")).setup().get();
        // the order goes to the account's default address
        waitFor("the default address", () -> "张明".equals(text(order, R.id.name)));
        assertEquals("13800000001", text(order, R.id.phone));
        assertEquals("北京市北京市东城区东华门街道1号", text(order, R.id.address));
        assertEquals("¥ 120.00", text(order, R.id.service_total_amount));
        assertEquals("和平里家庭医生一队", text(order, R.id.service_team));

        // the addresses, the default one checked
        tap(order.findViewById(R.id.address_detail));
        Intent select = nextStarted("the addresses");
        assertEquals(AddressSelectActivity.class.getName(), select.getComponent().getClassName());
        // The address list is opened with `from` set to 1; the default of 0 passed to
        // `getIntExtra` makes an absent extra fail the check.
        assertEquals(1, select.getIntExtra("from", 0));
        AddressSelectActivity addresses = Robolectric.buildActivity(AddressSelectActivity.class, select).setup().get();
        final RecyclerView list = addresses.findViewById(R.id.recyclerView);
        waitFor("the addresses", () -> texts(list, R.id.name).equals(Arrays.asList("张明", "李娟")));
        assertTrue(((CompoundButton) row(list, 0).findViewById(R.id.check)).isChecked());
        assertFalse(((CompoundButton) row(list, 1).findViewById(R.id.check)).isChecked());
        // another default address, made on the address management screen, is the order's when back
        tap(addresses.findViewById(R.id.ll_manage_address));
        Intent manage = nextStarted("the address management");
        assertEquals(AddressManageActivity.class.getName(), manage.getComponent().getClassName());
        AddressManageActivity managed = Robolectric.buildActivity(AddressManageActivity.class, manage).setup().get();
        final RecyclerView all = managed.findViewById(R.id.recyclerView);
        waitFor("the addresses to manage", () -> texts(all, R.id.name).size() == 2);
        // Checking row 1 on the management screen makes address 7002 the default; the wait reads
        // the stored record, so the change has reached the server before the test goes back.
        click(all, 1, R.id.check);
        waitFor("the new default", () -> "1".equals(server.store().find("userAddresses", "id", "7002").get("isDefault").getAsString()));
        // Comes back to the order screen cancelled and with no data, so the new name awaited next
        // can't come from a returned address and must come from the order screen reading the
        // default again.
        shadowOf(order).receiveResult(select, Activity.RESULT_CANCELED, null);
        waitFor("the new default address", () -> "李娟".equals(text(order, R.id.name)));
        assertEquals("北京市北京市朝阳区朝阳路88号", text(order, R.id.address));

        tap(order.findViewById(R.id.confirm));
        Intent payPage = nextStarted("the pay page");
        assertEquals(PayListActivity.class.getName(), payPage.getComponent().getClassName());
        // Exactly one stored order for product 101 shows that confirming made one order, tied to
        // user 1 and the new default address 7002.
        List<JsonObject> stored = server.store().where("familyOrders", o -> "101".equals(o.get("prodId").getAsString()));
        assertEquals(1, stored.size());
        JsonObject bought = stored.get(0);
        assertEquals("1", bought.get("userId").getAsString());
        assertEquals("7002", bought.get("addressId").getAsString());
        // A new order is stored with payStatus "0"; the pay page gets its orderId under `orderid`
        // and the centre's id "12" under `hospId`.
        assertEquals("0", bought.get("payStatus").getAsString());
        assertEquals(bought.get("orderId").getAsString(), payPage.getStringExtra("orderid"));
        assertEquals("12", payPage.getStringExtra("hospId"));
        // The order screen finishes itself once it has started the pay page.
        assertTrue(order.isFinishing());

        // Alipay can't pay here: the order stays unpaid and the result page leads back to it
        final PayListActivity pay = Robolectric.buildActivity(PayListActivity.class, payPage).setup().get();
        final RecyclerView methods = pay.findViewById(R.id.recyclerView);
        waitFor("the centre's pay methods", () -> texts(methods, R.id.text).equals(Arrays.asList("支付宝", "微信支付")));
        // Paying here ends unpaid: the result intent's `pay_result` is false, and the default of
        // true makes a missing extra fail too.
        tap(pay.findViewById(R.id.enter_btn));
        Intent answer = nextStarted("the pay result");
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertFalse(answer.getBooleanExtra("pay_result", true));
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertEquals("支付失败", text(result, R.id.pay_result_tv));
        assertEquals(bought.get("orderId").getAsString(), text(result, R.id.pay_result_order_num));
        // The result page shows the amount with a full-width yuan sign and no space, unlike the "¥
        // 120.00" of the earlier screens.
        assertEquals("￥120.00", text(result, R.id.pay_result_count));
        // Reads the order again by its id to show that the failed payment left it unpaid in the
        // store.
        assertEquals("0", server.store().find("familyOrders", "id", bought.get("id").getAsString()).get("payStatus").getAsString());

        // The result page's repay button leads to the order's details, not back to the pay page.
        tap(result.findViewById(R.id.repay_btn));
        Intent again = nextStarted("the order's details");
        assertEquals(SignedDetailsFeatureActivity.class.getName(), again.getComponent().getClassName());
        final SignedDetailsFeatureActivity details = Robolectric.buildActivity(SignedDetailsFeatureActivity.class, again).setup().get();
        waitFor("the order", () -> "高血压健康管理包".equals(text(details, R.id.tvServiceName)));
        assertEquals("待支付", text(details, R.id.sign_staus));
        assertEquals("需付款：¥120.00", text(details, R.id.tvNeePay));
        // The countdown is matched loosely: an order made moments ago may still show 30 minutes or
        // already 29, for example 29分58秒; the actual text is the failure message.
        assertTrue(text(details, R.id.tvRemainTime), text(details, R.id.tvRemainTime).matches("剩余：(29|30)分\\d\\d秒"));
        assertEquals(bought.get("id").getAsString(), text(details, R.id.order_id));
        assertEquals("和平里社区卫生服务中心", text(details, R.id.hospital));
        assertEquals("李娟", text(details, R.id.name));
        // An unpaid order shows the pay-now and cancel buttons and hides the buy-again button.
        assertEquals(View.VISIBLE, details.findViewById(R.id.immediately).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.again).getVisibility());
    }

    /**
     * Picking a team in the first tab's popup narrows the services to that team's, which the
     * server is asked for.
     */
    @Test
    public void theTeamTabShowsOnlyThatTeamsServices() throws Exception {
        FeatureServiceActivity services = services();
        final RecyclerView prods = services.findViewById(R.id.recyclerview);
        waitFor("the centre's services", () -> texts(prods, R.id.service_name).size() == 3);
        // The team picker is the first child of the expand-tab bar.
        View tab = ((android.view.ViewGroup) services.findViewById(R.id.expandtab)).getChildAt(0);
        tap(tab);
        final RecyclerView teams = com.zaldator.healthy.FeatureViews.popup().findViewById(R.id.recyclerview);
        // The popup lists "团队" before the centre's two teams, so position 2 is the second team.
        waitFor("the centre's teams", () -> texts(teams, R.id.name).equals(Arrays.asList("团队", "和平里家庭医生一队", "和平里家庭医生二队")));
        click(teams, 2, 0);
        waitFor("the second team's service", () -> texts(prods, R.id.service_name).equals(Arrays.asList("儿童保健服务包")));
        // The tab then shows the chosen team's name.
        assertEquals("和平里家庭医生二队", com.zaldator.healthy.BookingViews.allText(tab));
        // Checks that the service list request carried teamId "12" in its params, so the server
        // does the filtering.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("api/familyTeamProd/selectList")
                && "12".equals(r.json("params").get("teamId").getAsString())));
    }

    /** The order screen of a service, opened from its detail as the app opens it. */
    private FeatureServicePayActivity order(String prodId) throws Exception {
        // Opens a service's detail through its own `start` method, as the app does; the wait for a
        // non-empty name makes sure the service has loaded before sign is tapped.
        FeatureServiceSignActivity.start(com.zaldator.healthy.BookingViews.launcher(), prodId);
        final FeatureServiceSignActivity detail = Robolectric.buildActivity(FeatureServiceSignActivity.class, nextStarted("the service")).setup().get();
        waitFor("the service", () -> text(detail, R.id.service_name).length() > 0);
        tap(detail.findViewById(R.id.sign));
        return Robolectric.buildActivity(FeatureServicePayActivity.class, nextStarted("the order")).setup().get();
    }

    @Test
    public void withoutADefaultAddressTheOrderIsRefused() throws Exception {
        // Stores isDefault "0" on address 7001, so the order screen opens with no default address.
        JsonObject notDefault = new JsonObject();
        notDefault.addProperty("isDefault", "0");
        server.store().update("userAddresses", "7001", notDefault);
        final FeatureServicePayActivity order = order("101");
        // Waits both for the address request and for the add-address prompt, so confirm is tapped
        // only after the address load has finished.
        waitFor("no address", () -> server.requests().stream().anyMatch(r -> r.path.endsWith("api/user/address/selectList"))
                && order.findViewById(R.id.add_address).getVisibility() == View.VISIBLE);
        tap(order.findViewById(R.id.confirm));
        waitFor("the refusal", () -> "请选择地址".equals(toast()));
        // The `has("prodId")` guard keeps records without that field out, as Gson's `get` would
        // return null there; no order for product 101 may be stored.
        assertTrue(server.store().where("familyOrders", o -> o.has("prodId") && "101".equals(o.get("prodId").getAsString())).isEmpty());
    }

    @Test
    public void aSecondOrderWhileOneWaitsForPaymentIsRefused() throws Exception {
        // Makes a first order and leaves it unpaid on the pay page.
        final FeatureServicePayActivity first = order("101");
        waitFor("the default address", () -> "张明".equals(text(first, R.id.name)));
        tap(first.findViewById(R.id.confirm));
        // The first order's pay-page intent is taken here, so the second order's steps read their
        // own screens.
        nextStarted("the pay page");
        final FeatureServicePayActivity second = order("101");
        waitFor("the default address", () -> "张明".equals(text(second, R.id.name)));
        tap(second.findViewById(R.id.confirm));
        waitFor("the refusal", () -> "您有该服务待支付的订单，请先支付或取消".equals(toast()));
        // The refused second order screen stays open, and the store still holds only the first
        // order.
        assertFalse(second.isFinishing());
        assertEquals(1, server.store().where("familyOrders", o -> o.has("prodId") && "101".equals(o.get("prodId").getAsString())).size());
    }
}
