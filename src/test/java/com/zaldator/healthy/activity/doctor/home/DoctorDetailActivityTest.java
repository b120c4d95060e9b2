/*
 * Tests DoctorDetailActivity as the booking page opens it. open starts DoctorHomeActivity with a
 * RequestSchedule for hospital 1 and department 1011, taps its profile link, and waits for the
 * server's doctor data before taking a screenshot. The tests then check the profile text and the
 * links to HospitalHomeActivity and back to booking. They also cover adding and removing a
 * favourite, which the server keeps in its attentionDoctors collection. Without a login the
 * favourite asks for one, and the share popup closes after a choice.
 */
package com.zaldator.healthy.activity.doctor.home;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.hospital.home.HospitalHomeActivity;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.been.appointment.RequestSchedule;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import static com.zaldator.healthy.BookingViews.allText;
import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.BookingViews.popup;
import static com.zaldator.healthy.BookingViews.popupShowing;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.toast;
import static com.zaldator.healthy.BookingViews.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A doctor's profile: what it shows, the favourite, sharing, and the ways on to the hospital and booking. */
public class DoctorDetailActivityTest extends ServerTestBase {

    /** The profile as the booking page opens it, laid out and drawn as a device does (the wave moves the content). */
    private DoctorDetailActivity open(String doctorId) throws Exception {
        // The hospital and department set here travel on to the profile; the booking link later
        // sends department 1011 back.
        RequestSchedule asked = new RequestSchedule();
        asked.setDoctorId(doctorId);
        asked.setHospId("1");
        asked.setDeptId("1011");
        DoctorHomeActivity.start(launcher(), asked);
        DoctorHomeActivity home = Robolectric.buildActivity(DoctorHomeActivity.class, nextStarted("the booking page")).setup().get();
        tap(home.findViewById(R.id.doctor_detail_tv));
        final DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class, nextStarted("the profile")).setup().get();
        // The profile fills in from the server, so the test waits for a non-empty name before the
        // screenshot and the checks.
        waitFor("the doctor", () -> text(detail, R.id.doctor_name).length() > 0);
        screenshot(detail, "doctor-detail");
        // the next frames: laid out again with the content where the wave put it, and drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return detail;
    }

    private List<JsonObject> favourites() {
        // Matches the server's attentionDoctors rows whose userId and doctorId are both "1". That
        // gives one row after adding the favourite and none after removing it.
        return server.store().where("attentionDoctors", a -> "1".equals(a.get("userId").getAsString()) && "1".equals(a.get("doctorId").getAsString()));
    }

    @Test
    public void showsTheProfileAndLeadsToTheHospitalAndTheBooking() throws Exception {
        DoctorDetailActivity detail = open("1");
        assertEquals("王建国", text(detail, R.id.doctor_name));
        assertEquals("北京协和医院", text(detail, R.id.doctor_hospital));
        assertEquals("主任医师", text(detail, R.id.doctor_job));
        assertEquals("心血管内科", text(detail, R.id.doctor_section));
        assertTrue(allText(detail.findViewById(R.id.tv_doctor_goodat)).contains("冠心病、高血压的诊治"));

        tap(detail.findViewById(R.id.ll_hospital_home));
        Intent hospital = nextStarted("the hospital");
        assertEquals(HospitalHomeActivity.class.getName(), hospital.getComponent().getClassName());
        // The hospital link passes the profile's hospital id "1" under hospital_id_key.
        assertEquals("1", hospital.getStringExtra("hospital_id_key"));

        tap(detail.findViewById(R.id.ll_appointment));
        // The booking link passes a RequestSchedule under doctorhome_key with doctor 1 and
        // department 1011, and it finishes the profile.
        RequestSchedule asked = nextStarted("the booking page").getParcelableExtra("doctorhome_key");
        assertEquals("1", asked.getDoctorId());
        assertEquals("1011", asked.getDeptId());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void favouriteIsAddedAndRemovedForTheLoggedInUser() throws Exception {
        logInTestUser();
        DoctorDetailActivity detail = open("1");
        // The first tap adds the favourite and the second removes it. Each change is awaited in
        // the server's store and then in the toast.
        tap(detail.findViewById(R.id.collect_btn));
        waitFor("the favourite", () -> favourites().size() == 1);
        waitFor("the toast", () -> "收藏成功".equals(toast()));
        tap(detail.findViewById(R.id.collect_btn));
        waitFor("the favourite removed", () -> favourites().isEmpty());
        waitFor("the toast", () -> "取消成功".equals(toast()));
    }

    @Test
    public void favouriteAsksForALoginFirst() throws Exception {
        // Nobody is logged in here, so the tap starts LoginActivity and the store gains no
        // favourite.
        DoctorDetailActivity detail = open("1");
        tap(detail.findViewById(R.id.collect_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted("the login").getComponent().getClassName());
        assertTrue(favourites().isEmpty());
    }

    @Test
    public void sharingGoesToWeChatAndQqAndClosesTheChoice() throws Exception {
        DoctorDetailActivity detail = open("1");
        tap(detail.findViewById(R.id.share_btn));
        // Each share choice must dismiss the popup, so share_btn is tapped again before the second
        // choice.
        tap(popup().findViewById(R.id.share_wx));
        assertFalse(popupShowing());

        tap(detail.findViewById(R.id.share_btn));
        tap(popup().findViewById(R.id.share_qzone));
        assertFalse(popupShowing());
    }
}
