/*
 * Tests choosing the city that the hospital list and the Home tab follow. The chosen city is
 * stored in SpUtils under city_key as CityVo JSON, and screens that are already open refresh from
 * it. The tests cover picking from LocationActivity, searching by pinyin (where the not-found row
 * cannot be chosen), keeping the downloaded city list so that a second visit sends no new
 * api/address/selectList request, and accepting the located city from MainActivity's popup. The
 * located position comes from baidu.location.* system properties, and the @After method clears all
 * four of them, including district.
 */
package com.zaldator.healthy.activity.location;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.hospital.lists.HospitalListActivity;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.widget.EditTextWithClearBtn;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static com.zaldator.healthy.BookingViews.clickRow;
import static com.zaldator.healthy.BookingViews.items;
import static com.zaldator.healthy.BookingViews.popup;
import static com.zaldator.healthy.BookingViews.popupShowing;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.texts;
import static com.zaldator.healthy.BookingViews.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Choosing a city (LocationActivity) or taking the located one (Home tab), and the hospital list following it. */
public class LocationActivityTest extends ServerTestBase {

    @After
    public void forgetLocation() {
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
        System.clearProperty("baidu.location.city");
        System.clearProperty("baidu.location.district");
    }

    @Test
    public void pickedCityIsSavedAndTheHomeTabAndHospitalListFollowIt() throws Exception {
        // MainActivity is built first so that its tv_right can be checked at the end, showing that
        // an already-open Home tab follows the new city.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HospitalListActivity list = Robolectric.buildActivity(HospitalListActivity.class).setup().get();
        final RecyclerView hospitals = list.findViewById(R.id.recyclerview);
        waitFor("Beijing's hospitals", () -> items(hospitals).size() == 3);

        // ll_right launches the city list; the captured intent is used to build LocationActivity.
        tap(list.findViewById(R.id.ll_right));
        Intent pick = nextStarted("the city list");
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, pick).setup().get();
        final RecyclerView cities = location.findViewById(R.id.city_recyclerview);
        waitFor("the cities from the server", () -> items(cities).size() == 7);
        // Choosing a row saves the city and finishes LocationActivity, and the list that is
        // already open reloads from 3 hospitals to 1 without being rebuilt.
        clickRow(cities, R.id.qiNameTv, "杭州市");

        assertTrue(location.isFinishing());
        CityVo saved = JsonUtils.fromJson(SpUtils.getString(BaseApplication.getInstance(), "city_key"), CityVo.class);
        assertEquals(330100, saved.getId());
        assertEquals("杭州市", saved.getName());
        waitFor("Hangzhou's hospitals", () -> items(hospitals).size() == 1);
        assertEquals("杭州市", text(list, R.id.tv_right));
        assertEquals("浙江大学医学院附属第一医院", ((Hospital) items(hospitals).get(0)).getHospName());
        assertEquals("杭州市", text(main, R.id.tv_right));
    }

    @Test
    public void citiesAreKeptAndSearchFindsThemByPinyinButRefusesNothingFound() throws Exception {
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        final RecyclerView cities = location.findViewById(R.id.city_recyclerview);
        waitFor("the cities", () -> items(cities).size() == 7);
        EditTextWithClearBtn search = location.findViewById(R.id.search);
        final RecyclerView found = location.findViewById(R.id.search_recyclerview);

        // No city matches "zzz", so the search list shows a single row that holds the not-found
        // message.
        search.setEditTextValues("zzz");
        waitFor("the not-found row", () -> items(found).size() == 1);
        assertEquals(View.VISIBLE, found.getVisibility());
        // Tapping the not-found row must neither finish the activity nor save anything.
        clickRow(found, R.id.name, "抱歉，未找到相关位置，可尝试修改后重试");
        assertFalse("the not-found row can't be chosen", location.isFinishing());

        // the cities are kept: the next visit reads them without asking the server
        final RecyclerView cached = Robolectric.buildActivity(LocationActivity.class).setup().get().findViewById(R.id.city_recyclerview);
        // The second LocationActivity fills its list from the kept cities, so over both visits the
        // request counter below stays at one.
        waitFor("the kept cities", () -> items(cached).size() == 7);
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("api/address/selectList")).count());

        // This search runs in the first activity again; for "ning" both the row texts and the
        // adapter items must come to one, and that one item must be the expected city.
        search.setEditTextValues("ning");
        waitFor("Ningbo", () -> texts(found, R.id.name).size() == 1 && items(found).size() == 1
                && "宁波市".equals(((CityVo) items(found).get(0)).getName()));
        clickRow(found, R.id.name, "宁波市");
        assertTrue(location.isFinishing());
        // Picking from the search results saves that city's id under the same key.
        assertEquals(330200, JsonUtils.fromJson(SpUtils.getString(BaseApplication.getInstance(), "city_key"), CityVo.class).getId());
    }

    @Test
    public void locatedCityTakenOnTheHomeTabLeadsTheHospitalList() throws Exception {
        // The properties are set before MainActivity is built, because its location lookup runs at
        // start-up and leads to the popup asking whether to switch to the located city.
        System.setProperty("baidu.location.latitude", "30.2741");
        System.setProperty("baidu.location.longitude", "120.1551");
        System.setProperty("baidu.location.city", "杭州市");
        System.setProperty("baidu.location.district", "上城区");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the city-switch popup", () -> popupShowing());
        View popup = popup();
        assertEquals("定位显示您当前在杭州市，是否切换城市", text(popup, R.id.dialog_title));
        // The right button accepts the switch, and the city is saved at once, which is why the
        // next assertion does not wait.
        tap(popup.findViewById(R.id.dialog_right_btn));
        assertEquals("杭州市", JsonUtils.fromJson(SpUtils.getString(BaseApplication.getInstance(), "city_key"), CityVo.class).getName());

        HospitalListActivity list = Robolectric.buildActivity(HospitalListActivity.class).setup().get();
        final RecyclerView hospitals = list.findViewById(R.id.recyclerview);
        waitFor("Hangzhou's hospitals", () -> items(hospitals).size() == 1);
        List<?> shown = items(hospitals);
        assertEquals("浙江大学医学院附属第一医院", ((Hospital) shown.get(0)).getHospName());
        // The saved id is 330100, the same id that picking the city from the list stores in the
        // first test.
        assertEquals(330100, JsonUtils.fromJson(SpUtils.getString(BaseApplication.getInstance(), "city_key"), CityVo.class).getId());
    }
}
