/*
 * Covers the favourites screen opened from the Me tab, with the test user logged in. It checks the
 * doctor and hospital tabs, the pages they open and paging ten doctors at a time. It also checks
 * that removing a favourite on the doctor's profile empties the list. The list() helper finds a
 * tab's RecyclerView through the fragment manager. data() counts the adapter's loaded items, which
 * can differ from the rows laid out on screen.
 */
package com.zaldator.healthy.collect.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.doctor.home.DoctorDetailActivity;
import com.zaldator.healthy.activity.doctor.home.DoctorHomeActivity;
import com.zaldator.healthy.activity.hospital.home.HospitalHomeActivity;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.collect.fragment.DoctorFragment;
import com.zaldator.healthy.collect.fragment.HospitalFragment;
import com.zaldator.healthy.model.ValueHolders;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.FeatureViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Me tab → my favourites: the favourite doctors and hospitals, their pages, and one taken off on its page. */
public class CollectActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        // Every test here needs the test user, whose seed data has one favourite doctor (id 5) and
        // one favourite hospital (id 2).
        logInTestUser();
    }

    @Test
    public void favouriteDoctorsAndHospitalsOpenTheirPages() throws Exception {
        MainActivity main = mainOnTab(3);
        main.findViewById(R.id.my_favorite).performClick();
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, nextStarted("my favourites")).setup().get();
        assertEquals("我的收藏", text(collect, R.id.tvTitle));
        TabLayout tabs = collect.findViewById(R.id.tabLayout);
        // Tab 0 lists doctors and tab 1 lists hospitals.
        assertEquals(Arrays.asList("医生", "医院"), Arrays.asList(tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString()));

        RecyclerView doctors = list(collect, DoctorFragment.class);
        waitFor("the favourite doctor", () -> texts(doctors, R.id.doctor_name).equals(Collections.singletonList("陈静")));
        assertEquals("北京大学第一医院", texts(doctors, R.id.hospital).get(0));
        click(doctors, 0, 0);
        Intent doctor = nextStarted("the doctor's page");
        assertEquals(DoctorHomeActivity.class.getName(), doctor.getComponent().getClassName());
        RequestSchedule schedule = doctor.getParcelableExtra("doctorhome_key");
        // The doctor page's extra carries the doctor, department and hospital ids from the
        // favourite row.
        assertEquals(Arrays.asList("5", "2011", "2"), Arrays.asList(schedule.getDoctorId(), schedule.getDeptId(), schedule.getHospId()));

        // Selecting tab 1 brings the hospital fragment's list into view.
        tabs.getTabAt(1).select();
        RecyclerView hospitals = list(collect, HospitalFragment.class);
        waitFor("the favourite hospital", () -> texts(hospitals, R.id.hospital_name).equals(Collections.singletonList("北京大学第一医院")));
        click(hospitals, 0, 0);
        Intent hospital = nextStarted("the hospital's page");
        assertEquals(HospitalHomeActivity.class.getName(), hospital.getComponent().getClassName());
        assertEquals("2", hospital.getStringExtra("hospital_id_key"));
    }

    @Test
    public void favouriteDoctorsComeTenAPage() throws Exception {
        // Eleven new favourites plus the seeded one make 12, which is more than one page of 10.
        for (int i = 1; i <= 11; i++) {
            // Copies doctor 1 and drops its id, so the store assigns a new id to each copy.
            JsonObject doctor = server.store().find("doctors", "id", "1");
            doctor.remove("id");
            doctor.addProperty("name", "医生" + i);
            String id = server.store().insert("doctors", doctor).get("id").getAsString();
            JsonObject favourite = new JsonObject();
            favourite.addProperty("userId", "1");
            favourite.addProperty("doctorId", id);
            server.store().insert("attentionDoctors", favourite);
        }
        CollectActivity.start(mainOnTab(3));
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, nextStarted("my favourites")).setup().get();
        RecyclerView doctors = list(collect, DoctorFragment.class);
        // Only the first 10 of the 12 load at first.
        waitFor("the first page", () -> data(doctors) == 10);
        // An exact 1080×1200 measure and layout give the list real bounds, so the large scroll
        // reaches the end and asks for more.
        doctors.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        doctors.layout(0, 0, 1080, 1200);
        doctors.scrollBy(0, 100000);
        // The second page adds the remaining 2, making 12.
        waitFor("the second page", () -> data(doctors) == 12);
        // Index 11, the last item, is the eleventh inserted doctor.
        assertEquals("医生11", texts(doctors, R.id.doctor_name).get(11));
    }

    @Test
    public void aDoctorTakenOffOnItsPageLeavesTheList() throws Exception {
        // The controller is kept so the favourites screen can be paused and resumed around the
        // profile visit.
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class,
                new Intent(mainOnTab(3), CollectActivity.class)).setup();
        CollectActivity collect = controller.get();
        RecyclerView doctors = list(collect, DoctorFragment.class);
        waitFor("the favourite doctor", () -> data(doctors) == 1);

        // the doctor's profile: taking the favourite off there
        controller.pause();
        DoctorDetailActivity.start(collect, "5");
        DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class, nextStarted("the doctor's profile")).setup().get();
        waitFor("the doctor's profile", () -> "陈静".equals(text(detail, R.id.doctor_name)));
        // Runs pending main-looper work before subscribing, so any event posted during loading is
        // not caught.
        shadowOf(Looper.getMainLooper()).idle();
        final List<ValueHolders.TitleCount> told = new ArrayList<>();
        // Records each count update the bus carries after this point.
        BaseApplication.getAppComponent().getRxBus().toObservable(ValueHolders.TitleCount.class).subscribe(told::add);
        detail.findViewById(R.id.collect_btn).performClick();
        waitFor("the favourite taken off", () -> !told.isEmpty());
        // The update names doctor "5" with a count of 0.
        assertEquals("5", told.get(0).label);
        assertEquals(0, told.get(0).count);

        // Resuming the favourites screen is what empties the list, with no new click.
        controller.resume();
        assertEquals(0, data(doctors));
        assertEquals(1, withText(collect.getWindow().getDecorView(), "你还没收藏任何医生！").size());
        // The favourite is gone from the server too.
        assertNull(server.store().find("attentionDoctors", "doctorId", "5"));
    }

    private static RecyclerView list(CollectActivity collect, Class<? extends Fragment> type) {
        // Idling first lets the pager attach its fragments before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : collect.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView().findViewById(R.id.recyclerview);
        }
        ViewPager pager = collect.findViewById(R.id.viewPager);
        // Failing here names the fragment type and the page the pager was on.
        throw new AssertionError("no " + type.getSimpleName() + " on page " + pager.getCurrentItem());
    }

    private static int data(RecyclerView list) {
        // Counts the adapter's loaded data, which includes items not laid out on screen.
        return ((com.dl7.recycler.adapter.BaseQuickAdapter<?>) list.getAdapter()).getData().size();
    }
}
