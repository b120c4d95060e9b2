/*
 * Drives the hospital home screen under Robolectric against the test server that ServerTestBase
 * provides. Each test starts the activity through its static start(), takes the launched intent
 * back with nextStarted, and polls with waitFor because the server's answers arrive
 * asynchronously. The tests check the shown hospital and its two-level department lists, the
 * favourite button's effect on the server's attentionHosps rows, the login redirect for an
 * anonymous user, and the map screen reached from the address row. The device position is fed in
 * through baidu.location.* system properties, and the @After method clears them so one test's
 * position cannot leak into the next.
 */
package com.zaldator.healthy.activity.hospital.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.doctor.lists.DoctorListsActivity;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.baidu.guide.BNDemoGuideActivity;
import com.zaldator.healthy.been.hospital.Department;
import com.zaldator.healthy.been.hospital.Hospital;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static com.zaldator.healthy.BookingViews.allText;
import static com.zaldator.healthy.BookingViews.clickRow;
import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.texts;
import static com.zaldator.healthy.BookingViews.toast;
import static com.zaldator.healthy.BookingViews.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** A hospital's home: its information and departments, the favourite, and the map with navigation. */
public class HospitalHomeActivityTest extends ServerTestBase {

    /**
     * Runs after every test, including those that never set the properties, so that later tests
     * see no location.
     */
    @After
    public void forgetLocation() {
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
        System.clearProperty("baidu.location.city");
    }

    /**
     * start() fires the intent from launcher(), and building the activity with that same intent
     * delivers the hospital id. The method returns once hospital_name has text, so the header
     * fields are filled, but parts that load separately, such as the introduction and the
     * departments, still need their own waitFor.
     */
    private HospitalHomeActivity open(String hospitalId) throws Exception {
        HospitalHomeActivity.start(launcher(), hospitalId);
        HospitalHomeActivity home = Robolectric.buildActivity(HospitalHomeActivity.class, nextStarted("the hospital home")).setup().get();
        waitFor("the hospital", () -> text(home, R.id.hospital_name).length() > 0);
        return home;
    }

    @Test
    public void showsTheHospitalAndItsDepartmentsLeadingToADepartmentsDoctors() throws Exception {
        final HospitalHomeActivity home = open("1");
        assertEquals("北京协和医院", text(home, R.id.hospital_name));
        assertEquals("三级甲等", text(home, R.id.hospital_level));
        assertEquals("北京市东城区帅府园1号", text(home, R.id.hospital_address));
        // The introduction is matched anywhere in the text gathered under hospital_info, and it
        // gets its own wait because it can arrive after the header.
        waitFor("the introduction", () -> allText(home.findViewById(R.id.hospital_info)).contains("一所集医疗、教学、科研于一体的大型综合医院"));
        // The expected traffic text starts with two full-width spaces, so this exact match also
        // checks the indent.
        assertEquals("　　地铁5号线灯市口站A口步行约500米", text(home, R.id.hospital_trafficAddress));

        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        final RecyclerView sections = home.findViewById(R.id.section_list);
        final RecyclerView subSections = home.findViewById(R.id.disease_list);
        // The department page lists the departments, and the sub-departments of the first one
        // appear without a click; tapping another department then replaces that second list.
        waitFor("the departments", () -> texts(sections, R.id.name).equals(Arrays.asList("内科", "外科", "儿科")));
        waitFor("the first department's sub-departments", () -> texts(subSections, R.id.name).equals(Arrays.asList("心血管内科", "呼吸内科")));
        clickRow(sections, R.id.name, "外科");
        waitFor("surgery's sub-departments", () -> texts(subSections, R.id.name).equals(Arrays.asList("普通外科")));

        // A sub-department row opens DoctorListsActivity with a Department parcel under the key
        // doctorlist_keyu; its id is the sub-department's (1021), and hospId carries the hospital
        // over.
        clickRow(subSections, R.id.name, "普通外科");
        Intent doctors = nextStarted("the department's doctors");
        assertEquals(DoctorListsActivity.class.getName(), doctors.getComponent().getClassName());
        Department department = doctors.getParcelableExtra("doctorlist_keyu");
        assertEquals("1021", department.getId());
        assertEquals("1", department.getHospId());
    }

    @Test
    public void favouriteIsAddedAndRemovedOnTheServer() throws Exception {
        // Adding a favourite needs a user, so the user logs in before the page opens; the filter
        // then waits for exactly one row pairing userId "1" with hospId "1".
        logInTestUser();
        HospitalHomeActivity home = open("1");
        tap(home.findViewById(R.id.collect_btn));
        waitFor("the favourite", () -> server.store().where("attentionHosps",
                a -> "1".equals(a.get("userId").getAsString()) && "1".equals(a.get("hospId").getAsString())).size() == 1);
        waitFor("the toast", () -> "收藏成功".equals(toast()));

        // the favourite is what the server says on the next visit
        HospitalHomeActivity again = open("1");
        // The second visit reads the favourite state from the server, so the same tap now removes
        // the row instead of adding one, and a different toast follows.
        tap(again.findViewById(R.id.collect_btn));
        waitFor("the favourite removed", () -> server.store().where("attentionHosps",
                a -> "1".equals(a.get("userId").getAsString()) && "1".equals(a.get("hospId").getAsString())).isEmpty());
        waitFor("the toast", () -> "取消成功".equals(toast()));
    }

    @Test
    public void favouriteNeedsALogin() throws Exception {
        // There is no login here, so tapping the button must go to LoginActivity and add nothing.
        HospitalHomeActivity home = open("2");
        tap(home.findViewById(R.id.collect_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted("the login").getComponent().getClassName());
        // The count stays at the single attentionHosps row the store already holds, which shows
        // that the anonymous tap wrote nothing.
        assertEquals(1, server.store().all("attentionHosps").size());
    }

    @Test
    public void addressOpensTheMapWhoseButtonNavigatesInTheMapApp() throws Exception {
        // The properties are set before the page opens so that the map screen's location lookup
        // reads them.
        System.setProperty("baidu.location.latitude", "39.9042");
        System.setProperty("baidu.location.longitude", "116.4074");
        System.setProperty("baidu.location.city", "北京市");
        HospitalHomeActivity home = open("1");
        tap(home.findViewById(R.id.ll_hospital_address));
        Intent map = nextStarted("the map");
        assertEquals(BNDemoMainActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("1", ((Hospital) map.getParcelableExtra("hospital")).getId());

        // The map activity is built from the captured intent, so its address comes from the
        // Hospital parcel.
        final BNDemoMainActivity navi = Robolectric.buildActivity(BNDemoMainActivity.class, map).setup().get();
        assertEquals("北京市东城区帅府园1号", text(navi, R.id.address));
        // The distance is computed after the location lookup, so the test waits for the 距离 prefix
        // first and only then compares the exact value.
        waitFor("the distance from here", () -> text(navi, R.id.distance).startsWith("距离"));
        assertEquals("距离1km", text(navi, R.id.distance));

        tap(navi.findViewById(R.id.mDb06llNaviBtn));
        Intent guide = nextStarted("the map app's route");
        // An intent aimed at the map app can have no component, so null is compared as "" instead
        // of throwing; the assertion only requires that the route is not handed to
        // BNDemoGuideActivity.
        assertNotEquals(BNDemoGuideActivity.class.getName(), guide.getComponent() == null ? "" : guide.getComponent().getClassName());
        // The route URI must carry the destination coordinates, which differ from the device
        // position set above.
        assertTrue(guide.toUri(0).contains("location=39.912289,116.417103"));
    }
}
