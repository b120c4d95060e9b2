/*
 * Exercises the community health centre list under Robolectric. It covers reaching the list from
 * the home tab, the city the list starts from, and a city change delivered over the app's RxBus.
 * It also covers search and row taps, the need for an id card, and a centre's panoramas opening in
 * the VR browser. Each started screen is built from the intent the previous one queued. Lists are
 * checked inside waitFor because they fill only after the server responds.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.VRBrowserActivity;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.homedoctor.activity.SignHomeActivity;
import com.zaldator.healthy.me.PersonalInformationActivity;
import com.zaldator.healthy.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import static com.zaldator.healthy.FamilyDoctorViews.toastSays;
import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static org.junit.Assert.assertEquals;

/** Finding a community health centre (Home tab → 家庭医生): the city's centres, another city, the panoramas. */
public class CommunityListActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        // Runs before each test so taps register and the test user is logged in before the main
        // screen or the list is built.
        allowClicks();
        logInTestUser();
    }

    @Test
    public void homeTabListsTheCitysCentresAndARowOpensItsFamilyDoctorHome() throws Exception {
        // Tab 0 is the home tab that holds the family doctor entry.
        MainActivity main = mainOnTab(0);
        tap(main.findViewById(R.id.ll_homedoctor));
        Intent intent = nextStarted("the community list");
        assertEquals(CommunityListActivity.class.getName(), intent.getComponent().getClassName());
        CommunityListActivity list = Robolectric.buildActivity(CommunityListActivity.class, intent).setup().get();
        final RecyclerView centres = list.findViewById(R.id.recyclerview);
        // no city chosen yet: Guangzhou's, found by its short name
        waitFor("Guangzhou's centre", () -> texts(centres, R.id.hospital_name).equals(Collections.singletonList("天河南社区卫生服务中心")));

        // the city comes back from the location screen on the bus
        tap(list.findViewById(R.id.tv_right));
        // The location screen is matched by its class name string rather than by a class
        // reference.
        assertEquals("com.zaldator.healthy.activity.location.LocationActivity", nextStarted("the location screen").getComponent().getClassName());
        CityVo beijing = new CityVo();
        beijing.setId(110100);
        beijing.setName("北京市");
        // Posting a CityVo on the app's RxBus stands in for the location screen returning a city.
        // The list is expected to reload for that city and to show its name on the right-hand
        // button.
        BaseApplication.getAppComponent().getRxBus().post(beijing);
        // the closed centre of the city isn't listed
        waitFor("Beijing's open centres", () -> texts(centres, R.id.hospital_name).equals(
                Arrays.asList("和平里社区卫生服务中心", "东华门社区卫生服务中心", "朝阳门社区卫生服务中心")));
        assertEquals("北京市", text(list, R.id.tv_right));
        // The first row's location line is expected to carry the centre's full address.
        assertEquals("北京市东城区和平里北街12号", texts(centres, R.id.hospital_location).get(0));

        tap(list.findViewById(R.id.search));
        Intent search = nextStarted("the search");
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        // Tapping the first centre opens its family doctor home, with that centre's org id "12"
        // passed as param_orgid.
        click(centres, 0, 0);
        Intent home = nextStarted("the family doctor home");
        assertEquals(SignHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("12", home.getStringExtra("param_orgid"));
    }

    @Test
    public void withoutAnIdCardTheUserIsSentToCompleteTheirInformation() throws Exception {
        com.google.gson.JsonObject noIdCard = new com.google.gson.JsonObject();
        // Clears the id card in the stored user, then logs in again, so the session is built from
        // the changed record before the home tab is opened.
        noIdCard.addProperty("idCard", "");
        server.store().update("users", "1", noIdCard);
        logInTestUser();
        MainActivity main = mainOnTab(0);
        tap(main.findViewById(R.id.ll_homedoctor));
        Intent intent = nextStarted("the personal information");
        // Without an id card, the entry is expected to lead to personal information with a toast
        // asking the user to complete it, instead of the centre list.
        assertEquals(PersonalInformationActivity.class.getName(), intent.getComponent().getClassName());
        toastSays("请完善个人信息");
    }

    @Test
    public void aCentresPanoramasOpenInTheVrBrowser() throws Exception {
        // Puts the city into shared preferences under "city_key" as JSON before the list is built.
        // The list therefore starts on that city and lists its three open centres without visiting
        // the location screen.
        SpUtils.putString(BaseApplication.getInstance(), "city_key", "{\"id\":110100,\"name\":\"北京市\"}");
        CommunityListActivity list = Robolectric.buildActivity(CommunityListActivity.class).setup().get();
        final RecyclerView centres = list.findViewById(R.id.recyclerview);
        waitFor("the centres", () -> texts(centres, R.id.hospital_name).size() == 3);
        // For these centres the distance field reads 全景, and tapping it opens the panoramas with
        // the centre's orgId "12".
        assertEquals("全景", texts(centres, R.id.hospital_distance).get(0));
        click(centres, 0, R.id.hospital_distance);
        Intent intent = nextStarted("the panoramas");
        assertEquals("12", intent.getStringExtra("orgId"));
        PanoramaActivity panoramas = Robolectric.buildActivity(PanoramaActivity.class, intent).setup().get();
        final RecyclerView places = panoramas.findViewById(R.id.recyclerview);
        waitFor("the centre's panoramas", () -> texts(places, R.id.tv_org_title).equals(Arrays.asList("门诊大厅", "预防保健科")));
        // The second panorama opens the VR browser with its title. Its URL is the test server's
        // base URL followed by the vr path and that place's id.
        click(places, 1, 0);
        Intent vr = nextStarted("the VR browser");
        assertEquals(VRBrowserActivity.class.getName(), vr.getComponent().getClassName());
        assertEquals(server.baseUrl() + "vr/1202", vr.getStringExtra("webview_key"));
        assertEquals("预防保健科", vr.getStringExtra("webview_title"));
    }
}
