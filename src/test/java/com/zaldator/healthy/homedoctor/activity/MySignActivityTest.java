/*
 * Tests the contract screens: the list reached from the main screen, one contract's details and
 * agreement viewer, and ending or cancelling a contract. Before opening a screen, the tests change
 * records in server.store() (end dates, a new waiting order, a member's sign state) so the screens
 * show the chosen case. After each action they read the stored order and member records to check
 * the status values the app caused to be written. details() opens a contract by id and returns it
 * only once that id is shown.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;

import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.popup;
import static com.zaldator.healthy.FeatureViews.row;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My contracts (Me tab → 我的签约): the list, a contract's details and agreement, ending and cancelling one. */
public class MySignActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        allowClicks();
        logInTestUser();
    }

    private static SignedDetailsActivity details(String id) throws Exception {
        SignedDetailsActivity.start(launcher(), id);
        final SignedDetailsActivity details = Robolectric.buildActivity(SignedDetailsActivity.class, nextStarted("the contract")).setup().get();
        // The shown order id equals the requested one only after the detail response has been
        // drawn.
        waitFor("the contract's details", () -> id.equals(text(details, R.id.order_id)));
        return details;
    }

    @Test
    public void theMeTabListsTheContractsAndOneShowsItsDetailsAndAgreement() throws Exception {
        MainActivity main = mainOnTab(3);
        tap(main.findViewById(R.id.sign));
        Intent intent = nextStarted("my contracts");
        assertEquals(MySignActivity.class.getName(), intent.getComponent().getClassName());
        MySignActivity list = Robolectric.buildActivity(MySignActivity.class, intent).setup().get();
        final RecyclerView contracts = list.findViewById(R.id.recyclerview);
        // Two contracts: the signed one first, then the one that failed review.
        waitFor("the contracts, newest first", () -> texts(contracts, R.id.tv_team_name).equals(Arrays.asList("和平里家庭医生一队", "和平里家庭医生二队")));
        assertEquals(Arrays.asList("已签约", "审核未通过"), texts(contracts, R.id.tv_status_desc));
        LocalDate start = LocalDate.now().minusDays(200);
        // The service period runs from 200 days ago to one year later, two ISO dates joined by 至.
        assertEquals(start + "至" + start.plusYears(1), texts(contracts, R.id.tv_service_time).get(0));

        click(contracts, 0, 0);
        Intent detailIntent = nextStarted("the contract");
        // The contract id reaches the detail screen as the string extra param_signedId.
        assertEquals("5001", detailIntent.getStringExtra("param_signedId"));
        final SignedDetailsActivity details = Robolectric.buildActivity(SignedDetailsActivity.class, detailIntent).setup().get();
        waitFor("the contract's details", () -> "5001".equals(text(details, R.id.order_id)));
        assertEquals("已签约", text(details, R.id.sign_staus));
        assertEquals("张明", text(details, R.id.name));
        assertEquals("北京市北京市东城区东华门街道1号", text(details, R.id.address));
        assertEquals("和平里社区卫生服务中心", text(details, R.id.hospital));
        // The covered members are joined by 、 in one field.
        assertEquals("张明、李娟、张小宝、张建国", text(details, R.id.order_who));
        assertEquals("1年", text(details, R.id.order_age_limit));
        // far from its end: nothing to renew or end yet
        assertEquals(View.GONE, details.findViewById(R.id.status_layout).getVisibility());

        // Polls the activity's signedAgreement field by reflection, so the tap below happens only
        // once the agreement's file is known.
        waitFor("the agreement's file", () -> org.robolectric.util.ReflectionHelpers.getField(details, "signedAgreement") != null);
        tap(details.findViewById(R.id.tv_signed_agreement));
        Intent agreementIntent = nextStarted("the agreement");
        assertEquals(SignedAgreementActivity.class.getName(), agreementIntent.getComponent().getClassName());
        // The agreement URL travels in the extra named param_date and points under the test
        // server's base URL.
        assertEquals(server.baseUrl() + "f/agreement-5001.pdf", agreementIntent.getStringExtra("param_date"));
        SignedAgreementActivity agreement = Robolectric.buildActivity(SignedAgreementActivity.class, agreementIntent).setup().get();
        final WebView web = agreement.findViewById(R.id.webview);
        // Waits for the viewer to load, which happens only after the file has been saved.
        waitFor("the viewer page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String pdf = agreement.getCacheDir() + "/temp.pdf";
        // The web view loads the bundled page with the cached PDF's absolute path as its query
        // string.
        assertEquals("file:///android_asset/index.html?" + new File(pdf).getAbsolutePath(), shadowOf(web).getLastLoadedUrl());
        // ISO-8859-1 maps each byte to one character, so the PDF's %PDF- header can be compared as
        // text.
        assertTrue(new String(Files.readAllBytes(new File(pdf).toPath()), "ISO-8859-1").startsWith("%PDF-"));
        try (InputStream viewer = agreement.getAssets().open("index.html")) {
            // The \A delimiter makes Scanner return the whole asset as one token, and the page
            // must read location.search to find the path passed to it.
            assertTrue(new java.util.Scanner(viewer, "UTF-8").useDelimiter("\\A").next().contains("location.search"));
        }
    }

    @Test
    public void aContractEndingTodayShowsItIsDueAndOffersRenewal() throws Exception {
        // The update carries only serviceEnd, setting contract 5001 to end today.
        JsonObject endingToday = new JsonObject();
        endingToday.addProperty("serviceEnd", LocalDate.now().toString());
        server.store().update("familyOrders", "5001", endingToday);
        MySignActivity.start(launcher());
        MySignActivity list = Robolectric.buildActivity(MySignActivity.class, nextStarted("my contracts")).setup().get();
        final RecyclerView contracts = list.findViewById(R.id.recyclerview);
        // Waits until both rows show a remaining-time text before the first row is read.
        waitFor("the contracts", () -> texts(contracts, R.id.tv_remain_time).size() == 2);
        // A contract ending today shows 已到期 rather than a count of zero days.
        assertEquals("已到期", texts(contracts, R.id.tv_remain_time).get(0));
        assertEquals(View.VISIBLE, row(contracts, 0).findViewById(R.id.tv_contract_extension).getVisibility());
    }

    @Test
    public void aContractNearItsEndIsEndedAndAWaitingOneCancelled() throws Exception {
        JsonObject endingSoon = new JsonObject();
        // An end date ten days ahead puts the contract in the window that offers ending and
        // renewing.
        endingSoon.addProperty("serviceEnd", LocalDate.now().plusDays(10).toString());
        server.store().update("familyOrders", "5001", endingSoon);
        // the list offers ending and renewing it
        MySignActivity.start(launcher());
        MySignActivity list = Robolectric.buildActivity(MySignActivity.class, nextStarted("my contracts")).setup().get();
        final RecyclerView contracts = list.findViewById(R.id.recyclerview);
        waitFor("the contracts", () -> texts(contracts, R.id.tv_remain_time).size() == 2);
        // Ten days left is shown as 10天.
        assertEquals("10天", texts(contracts, R.id.tv_remain_time).get(0));
        assertEquals(View.VISIBLE, row(contracts, 0).findViewById(R.id.tv_contract_cancel).getVisibility());
        // Clicks the renew view inside row 0; the intent it starts carries contract 5001.
        click(contracts, 0, R.id.tv_contract_extension);
        assertEquals("5001", nextStarted("the contract to renew").getStringExtra("param_signedId"));

        SignedDetailsActivity details = details("5001");
        // Near its end, the detail screen shows the status area with both the end and renew
        // actions.
        assertEquals(View.VISIBLE, details.findViewById(R.id.status_layout).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.termination).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.renewal).getVisibility());
        tap(details.findViewById(R.id.termination));
        // The fragment is looked up by the exact tag the screen uses; the dialog names the team
        // being left.
        DialogFragment termination = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("terminationFramgent");
        assertEquals("和平里家庭医生一队", text(termination.getView(), R.id.team_name));
        tap(termination.getView().findViewById(R.id.confirm));
        // Confirming sends the request, and the screen finishes once it succeeds.
        waitFor("the ended contract", () -> details.isFinishing());
        // Ending writes status "3" to the order and "-1" to the member's signStatus in both member
        // tables.
        assertEquals("3", server.store().find("familyOrders", "id", "5001").get("status").getAsString());
        assertEquals("-1", server.store().find("familyMembers", "id", "3").get("signStatus").getAsString());
        assertEquals("-1", server.store().find("familyUserSignMembers", "id", "1101").get("signStatus").getAsString());

        // Builds a waiting order (status "0") for member 5 directly in the store.
        JsonObject waiting = new JsonObject();
        waiting.addProperty("userId", "1");
        waiting.addProperty("teamId", "13");
        waiting.addProperty("orgId", "13");
        waiting.addProperty("memberIds", "5");
        waiting.addProperty("addressId", "7002");
        waiting.addProperty("status", "0");
        waiting.addProperty("createTime", "2026-01-05 09:00:00");
        // insert returns the stored record, and the id the store generated is read back from it.
        String id = server.store().insert("familyOrders", waiting).get("id").getAsString();
        JsonObject signing = new JsonObject();
        signing.addProperty("signStatus", "0");
        signing.addProperty("orderId", id);
        // Points member 5 at the new order so its sign state matches a waiting contract.
        server.store().update("familyMembers", "5", signing);
        SignedDetailsActivity pending = details(id);
        assertEquals("待审核", text(pending, R.id.sign_staus));
        // A waiting contract offers cancelling, which asks for confirmation in a popup first.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.cancel).getVisibility());
        tap(pending.findViewById(R.id.cancel));
        assertEquals("您正在取消家庭医生签约，确定取消？", text(popup(), R.id.dialog_title));
        tap(popup().findViewById(R.id.dialog_right_btn));
        waitFor("the cancelled contract", () -> pending.isFinishing());
        // Cancelling writes status "2" to the order and "-1" to member 5's signStatus.
        assertEquals("2", server.store().find("familyOrders", "id", id).get("status").getAsString());
        assertEquals("-1", server.store().find("familyMembers", "id", "5").get("signStatus").getAsString());
    }
}
