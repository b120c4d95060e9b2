/*
 * Tests the hospital list screens with the city fixed in SpUtils under city_key, which is set
 * before each test as a JSON object of id and name. The first test opens the district panel and
 * filters by district; the second closes a hospital through a store update and expects the empty
 * message; the third taps hot-department tags on MainActivity and checks
 * RelationHospitalListActivity. Two helpers support the assertions: tag finds a tag view by its
 * text, and names maps the adapter's items to hospital names so that the comparisons also check
 * order.
 */
package com.zaldator.healthy.activity.hospital.lists;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.hospital.home.HospitalHomeActivity;
import com.zaldator.healthy.been.hospital.Hospital;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zaldator.healthy.BookingViews.clickRow;
import static com.zaldator.healthy.BookingViews.emptyMessage;
import static com.zaldator.healthy.BookingViews.items;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.texts;
import static com.zaldator.healthy.BookingViews.tap;
import static org.junit.Assert.assertEquals;

/** Browsing a city's hospitals by district, and a hot department's hospitals. */
public class HospitalListActivityTest extends ServerTestBase {

    @Before
    public void inBeijing() {
        // This is written before any activity is built, because the list screens read the city
        // from this key when they start, in the same shape as the CityVo that other tests parse
        // from it.
        SpUtils.putString(BaseApplication.getInstance(), "city_key", "{\"id\":110100,\"name\":\"北京市\"}");
    }

    @Test
    public void districtFilterNarrowsTheListAndARowOpensItsHospital() throws Exception {
        HospitalListActivity list = Robolectric.buildActivity(HospitalListActivity.class).setup().get();
        final RecyclerView hospitals = list.findViewById(R.id.recyclerview);
        // the closed hospital of the city isn't listed
        waitFor("Beijing's open hospitals", () -> names(hospitals).equals(Arrays.asList("北京协和医院", "北京大学第一医院", "中日友好医院")));

        // The radio button opens the layout_city panel, whose first row, 全城, stands for the whole
        // city.
        tap(list.findViewById(R.id.hospital_city_rb));
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_city).getVisibility());
        RecyclerView districts = list.findViewById(R.id.city_recyclerview);
        assertEquals(Arrays.asList("全城", "东城区", "西城区", "朝阳区"), texts(districts, R.id.name));
        // Choosing a district narrows the list and also closes the panel, which the GONE check
        // below confirms.
        clickRow(districts, R.id.name, "朝阳区");
        waitFor("the district's hospital", () -> names(hospitals).equals(Arrays.asList("中日友好医院")));
        assertEquals(View.GONE, list.findViewById(R.id.layout_city).getVisibility());

        // The panel is reopened before the next choice; districts still refers to the same
        // RecyclerView inside it.
        tap(list.findViewById(R.id.hospital_city_rb));
        clickRow(districts, R.id.name, "全城");
        waitFor("the whole city again", () -> names(hospitals).size() == 3);

        clickRow(hospitals, R.id.hospital_name, "北京大学第一医院");
        Intent home = nextStarted("the hospital's home");
        assertEquals(HospitalHomeActivity.class.getName(), home.getComponent().getClassName());
        // A row opens the hospital home with the hospital's id passed as a string under
        // hospital_id_key.
        assertEquals("2", home.getStringExtra("hospital_id_key"));
    }

    @Test
    public void cityWithoutOpenHospitalsShowsTheEmptyMessage() throws Exception {
        // The update sets status "0" on hospital 5 before the list loads; the Hangzhou list is
        // then expected to be empty, so this test needs hospital 5 to be that city's only open
        // hospital.
        JsonObject closed = new JsonObject();
        closed.addProperty("status", "0");
        server.store().update("hospitals", "5", closed);
        SpUtils.putString(BaseApplication.getInstance(), "city_key", "{\"id\":330100,\"name\":\"杭州市\"}");
        HospitalListActivity list = Robolectric.buildActivity(HospitalListActivity.class).setup().get();
        waitFor("the empty message", () -> "没有医院".equals(emptyMessage(list)));
    }

    @Test
    public void hotDepartmentTagListsTheOpenHospitalsThatHaveIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewGroup tags = main.findViewById(R.id.tags_layout);
        // The tags come from the server, so the test waits until all seven are laid out before
        // searching them.
        waitFor("the Home tab's hot departments", () -> tags.getChildCount() == 7);
        tap(tag(tags, "内科"));
        // The intent captured from the tag tap builds the related list, and its title shows the
        // tag's name.
        RelationHospitalListActivity related = Robolectric.buildActivity(RelationHospitalListActivity.class,
                nextStarted("the related hospitals")).setup().get();
        assertEquals("内科", text(related, R.id.tvTitle));
        final RecyclerView hospitals = related.findViewById(R.id.recyclerview);
        // hospital 4 has an internal medicine department too, but it is closed
        waitFor("the hospitals with internal medicine", () -> names(hospitals).equals(
                Arrays.asList("北京协和医院", "浙江大学医学院附属第一医院", "北京大学第一医院")));
        clickRow(hospitals, R.id.hospital_name, "北京协和医院");
        assertEquals("1", nextStarted("the hospital's home").getStringExtra("hospital_id_key"));

        // The second tag is tapped on the same MainActivity; no hospital has this department, so
        // this screen shows its own empty message, not the one the city list uses.
        tap(tag(tags, "皮肤科"));
        RelationHospitalListActivity none = Robolectric.buildActivity(RelationHospitalListActivity.class,
                nextStarted("the related hospitals")).setup().get();
        waitFor("the empty message", () -> "没有相关医院".equals(emptyMessage(none)));
    }

    /**
     * A tag may be a TextView itself or a ViewGroup whose first child is the TextView, and both
     * shapes are checked; when nothing matches, the AssertionError names the missing tag.
     */
    private static View tag(ViewGroup tags, String name) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            View tag = tags.getChildAt(i);
            if (tag instanceof TextView && name.equals(((TextView) tag).getText().toString())) return tag;
            if (tag instanceof ViewGroup && ((ViewGroup) tag).getChildAt(0) instanceof TextView
                    && name.equals(((TextView) ((ViewGroup) tag).getChildAt(0)).getText().toString())) return tag;
        }
        throw new AssertionError("no tag " + name);
    }

    /**
     * items returns the adapter's data as plain objects; each one is cast to Hospital so its name
     * can be compared.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object hospital : items(list)) names.add(((Hospital) hospital).getHospName());
        return names;
    }
}
