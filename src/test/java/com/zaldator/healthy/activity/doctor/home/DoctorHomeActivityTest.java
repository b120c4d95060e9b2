/*
 * Tests DoctorHomeActivity, a doctor's booking page. open starts it with a RequestSchedule for
 * hospital 1 and department 1011, then waits until the server's doctor name shows. The week grid
 * uses fixed ids named after weekdays, with columns counted from today. So the sun_ cells are
 * today, mon_ tomorrow, tue_ the day after, and wed_ three days on. sequenceRequests filters the
 * server's recorded requests down to the time-slot endpoint, which lets the tests count whether a
 * half-day tap asked for slots. A bookable slot in the dialog leads to AppointmentOrderActivity
 * carrying the chosen Sequence.
 */
package com.zaldator.healthy.activity.doctor.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldator.healthy.BookingViews;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.pay.AppointmentOrderActivity;
import com.zaldator.healthy.activity.pay.RegulationActivity;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.been.appointment.Sequence;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import replacement.server.ReplacementServer;

import static com.zaldator.healthy.BookingViews.items;
import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.BookingViews.popup;
import static com.zaldator.healthy.BookingViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * A doctor's booking page: the doctor, the week of half days (with places, booked out, none) and the
 * time slots a bookable half day asks for, whose dialog leads a slot with places to the order page.
 */
public class DoctorHomeActivityTest extends ServerTestBase {

    private DoctorHomeActivity open(String doctorId) throws Exception {
        RequestSchedule asked = new RequestSchedule();
        asked.setDoctorId(doctorId);
        asked.setHospId("1");
        asked.setDeptId("1011");
        DoctorHomeActivity.start(launcher(), asked);
        final DoctorHomeActivity home = Robolectric.buildActivity(DoctorHomeActivity.class, nextStarted("the booking page")).setup().get();
        waitFor("the doctor", () -> text(home, R.id.doctor_name).length() > 0);
        return home;
    }

    @Test
    public void weekShowsTheHalfDaysWithPlacesAndBookedOutOnes() throws Exception {
        DoctorHomeActivity home = open("1");
        assertEquals("王建国", text(home, R.id.doctor_name));
        assertEquals("北京协和医院", text(home, R.id.doctor_hospital));
        assertEquals("主任医师", text(home, R.id.doctor_job));
        // columns are today and the six days after it: tomorrow morning has places, tomorrow
        // afternoon is booked out, the morning in three days has places, today has nothing
        TextView tomorrowMorning = home.findViewById(R.id.mon_mornning);
        TextView tomorrowAfternoon = home.findViewById(R.id.mon_after);
        assertEquals(View.VISIBLE, tomorrowMorning.getVisibility());
        assertEquals(home.getString(R.string.doctor_schedule), tomorrowMorning.getText().toString());
        assertEquals(home.getString(R.string.doctor_no_schedule), tomorrowAfternoon.getText().toString());
        assertEquals(home.getString(R.string.doctor_schedule), text(home, R.id.wed_mornning));
        // Today and the day after tomorrow have no schedule, so their morning cells are hidden
        // (GONE) rather than labelled.
        assertEquals(View.GONE, home.findViewById(R.id.sun_mornning).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tue_mornning).getVisibility());
        // the other doctors
        RecyclerView others = home.findViewById(R.id.recyclerview);
        // Six other doctors fill the list below the week.
        assertEquals(6, items(others).size());

        // The request count is taken first. A booked-out tap must leave it unchanged, and a
        // bookable tap must add exactly one request, read at index before.
        int before = sequenceRequests().size();
        tap(tomorrowAfternoon);
        assertEquals("a booked-out half day asks for nothing", before, sequenceRequests().size());
        tap(tomorrowMorning);
        waitFor("the morning's time slots asked for", () -> sequenceRequests().size() == before + 1);
        JsonObject asked = sequenceRequests().get(before).json("sequence");
        // The slot request names schedule 1, with the morning sent as timePeriod 1.
        assertEquals("1", asked.get("schId").getAsString());
        assertEquals(1, asked.get("timePeriod").getAsInt());
    }

    @Test
    public void aSwipeToTheNextWeekBeforeTheSchedulesArriveStaysOnThisWeek() throws Exception {
        // The server is stopped so the schedules never arrive. Today's column header is then read
        // before the swipe.
        server.stop();
        RequestSchedule asked = new RequestSchedule();
        asked.setDoctorId("1");
        DoctorHomeActivity.start(launcher(), asked);
        DoctorHomeActivity home = Robolectric.buildActivity(DoctorHomeActivity.class, nextStarted("the booking page")).setup().get();
        String today = text(home, R.id.sun);
        // Going down at x=400 and up at x=100 with velocity -2000 is a leftward swipe toward next
        // week. onFling must return false, and the header must keep today.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 100, 0);
        MotionEvent up = MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 100, 0);
        assertFalse(home.onFling(down, up, -2000, 0));
        assertEquals(today, text(home, R.id.sun));
    }

    @Test
    public void leadsToTheProfileAndTheRules() throws Exception {
        DoctorHomeActivity home = open("2");
        tap(home.findViewById(R.id.doctor_detail_tv));
        // The profile link passes the doctor's id, "2" here, under doctordetail_key.
        assertEquals("2", nextStarted("the profile").getStringExtra("doctordetail_key"));
        tap(home.findViewById(R.id.right_text));
        assertEquals(RegulationActivity.class.getName(), nextStarted("the rules").getComponent().getClassName());
    }

    @Test
    public void aSlotWithPlacesFromTheDialogOpensTheOrderPage() throws Exception {
        logInTestUser();
        DoctorHomeActivity home = open("1");
        tap(home.findViewById(R.id.mon_mornning));
        waitFor("the time slots", BookingViews::popupShowing);
        GridView slots = popup().findViewById(R.id.gridView);
        // Each slot item is a map whose "text" holds the time range, a newline and the places
        // left, for example "08:00-09:00\n1".
        assertEquals("08:00-09:00\n1", String.valueOf(((Map<?, ?>) slots.getAdapter().getItem(0)).get("text")));
        // performItemClick with a null view still runs the grid's item listener for position 0.
        slots.performItemClick(null, 0, 0);
        Intent order = nextStarted("the order page");
        assertEquals(AppointmentOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order page receives the chosen slot as a Sequence with id "1" under
        // appointmentorder_sequence_key.
        assertEquals("1", order.<Sequence>getParcelableExtra("appointmentorder_sequence_key").getId());
    }

    /**
     * Scans every recorded request in order and keeps those whose path ends with the slot
     * endpoint. An empty list means no slot request has been made.
     */
    private static List<ReplacementServer.Request> sequenceRequests() {
        List<ReplacementServer.Request> found = new java.util.ArrayList<>();
        for (ReplacementServer.Request request : server.requests()) {
            if (request.path.endsWith("api/sequence/selectList")) found.add(request);
        }
        return found;
    }
}
