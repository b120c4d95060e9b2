/*
 * Tests booking a time slot on the appointment order page with a user logged in before each test.
 * open() loads the sequence, its schedule, the doctor and an optional patient from the server
 * store as beans, passes them to start(), and builds the page from the captured intent. places
 * reads a numeric counter from a store row. The tests cover the page's fields, the registration
 * row and the counters after a booking, the refusals for a booked-out slot and for a patient's
 * second booking of the same schedule, choosing another slot from the period dialog, and choosing
 * a patient from OfPatientActivity.
 */
package com.zaldator.healthy.activity.pay;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.BookingViews;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.been.appointment.Schedule;
import com.zaldator.healthy.been.appointment.Sequence;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.me.OfPatientActivity;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.widget.ClearEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static com.zaldator.healthy.BookingViews.clickRow;
import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.BookingViews.popup;
import static com.zaldator.healthy.BookingViews.shows;
import static com.zaldator.healthy.BookingViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Booking a time slot: the order page that DoctorHomeActivity opens for a slot (started here with
 * its own start()), another slot from its period dialog, the patient, the
 * booking on the server and the places it takes, and the refusals.
 */
public class AppointmentOrderActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        logInTestUser();
    }

    /** The order page for Dr Wang's slot of tomorrow morning with the given start, for a patient (or none). */
    private AppointmentOrderActivity open(String seqId, String patientId) throws Exception {
        // The records are linked in a chain: the sequence's schId leads to the schedule, and the
        // schedule's doctorId leads to the doctor. A null patientId opens the page with no patient
        // chosen.
        Sequence slot = bean("sequences", seqId, Sequence.class);
        Schedule schedule = bean("schedules", slot.getSchId(), Schedule.class);
        Doctor doctor = bean("doctors", schedule.getDoctorId(), Doctor.class);
        PatientInfo patient = patientId == null ? null : bean("patients", patientId, PatientInfo.class);
        AppointmentOrderActivity.start(launcher(), schedule, slot, patient, doctor);
        return Robolectric.buildActivity(AppointmentOrderActivity.class, nextStarted("the order page")).setup().get();
    }

    /**
     * The store row is turned into JSON text and parsed into the bean class, so the bean's field
     * names must match the row's keys.
     */
    private static <T> T bean(String collection, String id, Class<T> type) {
        return JsonUtils.fromJson(server.store().find(collection, "id", id).toString(), type);
    }

    /**
     * getAsInt needs the field to hold a number; the counters read this way are the place counts
     * that bookings lower.
     */
    private static int places(String collection, String id, String field) {
        return server.store().find(collection, "id", id).get(field).getAsInt();
    }

    @Test
    public void bookingTakesAPlaceAndOpensTheBill() throws Exception {
        AppointmentOrderActivity order = open("3", "1");
        assertEquals("王建国", text(order, R.id.doctor_name));
        assertEquals("北京协和医院", text(order, R.id.appointment_hos));
        assertEquals("心血管内科", text(order, R.id.appointment_sec));
        // This passes only when the schedule's date is tomorrow by the test machine's clock,
        // written in ISO form as yyyy-MM-dd.
        assertEquals(java.time.LocalDate.now().plusDays(1).toString(), text(order, R.id.appointment_date));
        assertEquals("50.00", text(order, R.id.appointment_fee));
        assertEquals("专家门诊", text(order, R.id.appointment_type));
        assertEquals("10:00-11:00", text(order, R.id.period_tv));
        assertEquals("张明", text(order, R.id.add_patient_tv));
        ((ClearEditText) order.findViewById(R.id.card_tv)).setText(" A0002 ");

        // The card number was typed with spaces around it, and the registration stores it trimmed
        // to A0002.
        tap(order.findViewById(R.id.enter_btn));
        Intent bill = nextStarted("the bill");
        assertEquals(AppointmentPayActivity.class.getName(), bill.getComponent().getClassName());
        JsonObject booked = server.store().find("registrations", "id", bill.getStringExtra("id_key"));
        assertEquals("1", booked.get("patientId").getAsString());
        assertEquals("A0002", booked.get("medicalCardNo").getAsString());
        assertEquals("0", booked.get("status").getAsString());
        assertEquals("0", booked.get("payStatus").getAsString());
        // The counters hold the places left: one booking lowers slot 3 from 2 to 1 and schedule 1
        // from 3 to 2.
        assertEquals(1, places("sequences", "3", "seqRegCount"));
        assertEquals(2, places("schedules", "1", "schCount"));
        assertTrue(order.isFinishing());
        waitFor("the toast", () -> "提交订单成功".equals(toast()));
    }

    @Test
    public void bookedOutSlotAndASecondBookingOfTheSameHalfDayAreRefused() throws Exception {
        // Patient 2 takes the last place of slot 1, which leaves its counter at 0.
        AppointmentOrderActivity order = open("1", "2");
        tap(order.findViewById(R.id.enter_btn));
        nextStarted("the first booking's bill");
        assertEquals(0, places("sequences", "1", "seqRegCount"));

        // the slot's last place went
        final AppointmentOrderActivity bookedOut = open("1", "1");
        // Patient 1 is then refused for slot 1 because it has no places left.
        tap(bookedOut.findViewById(R.id.enter_btn));
        waitFor("the refusal", () -> shows(bookedOut, "该时段号源已约满"));
        // the same patient on another slot of the same half day
        final AppointmentOrderActivity twice = open("3", "2");
        tap(twice.findViewById(R.id.enter_btn));
        waitFor("the refusal", () -> shows(twice, "该就诊人已预约此排班"));

        // One accepted booking and two refusals leave a single registration for schedule 1, its
        // count at 2, and slot 3 still at its 2 places.
        assertEquals(1, server.store().where("registrations", r -> "1".equals(r.get("schId").getAsString())).size());
        assertEquals(2, places("schedules", "1", "schCount"));
        assertEquals(2, places("sequences", "3", "seqRegCount"));
        assertFalse(bookedOut.isFinishing() || twice.isFinishing());
    }

    @Test
    public void anotherSlotOfTheHalfDayIsChosenFromThePeriodDialog() throws Exception {
        AppointmentOrderActivity order = open("3", "1");
        // The period row opens a popup whose grid lists the half day's slots; the click below
        // picks position 0.
        tap(order.findViewById(R.id.rll_period_tv));
        waitFor("the time slots", BookingViews::popupShowing);
        ((GridView) popup().findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        // The first slot's time replaces 10:00-11:00 on the page.
        assertEquals("08:00-09:00", text(order, R.id.period_tv));
    }

    @Test
    public void patientIsChosenFromTheListAndNoneIsRefused() throws Exception {
        // Slot 5 opens with no patient, and the refusal is shown at once, so no wait is needed
        // before checking it.
        final AppointmentOrderActivity order = open("5", null);
        tap(order.findViewById(R.id.enter_btn));
        assertTrue(shows(order, "请添加就诊人"));
        assertTrue("no order without a patient", server.store().where("registrations", r -> "3".equals(r.get("schId").getAsString())).isEmpty());

        tap(order.findViewById(R.id.rll_add_patient));
        Intent choose = nextStarted("the patient list");
        assertEquals(OfPatientActivity.class.getName(), choose.getComponent().getClassName());
        // The from extra of 1 is what the order page passes when it opens the patient list to
        // choose a patient.
        assertEquals(1, choose.getIntExtra("from", 0));
        OfPatientActivity patients = Robolectric.buildActivity(OfPatientActivity.class, choose).setup().get();
        final RecyclerView list = patients.findViewById(R.id.recyclerview);
        waitFor("the user's patients", () -> com.zaldator.healthy.BookingViews.items(list).size() == 2);
        clickRow(list, R.id.name, "张小雨");
        // Tapping a patient returns the choice to the order page that is still open, which then
        // shows the name.
        waitFor("the chosen patient", () -> "张小雨".equals(text(order, R.id.add_patient_tv)));

        tap(order.findViewById(R.id.enter_btn));
        Intent bill = nextStarted("the bill");
        List<JsonObject> booked = server.store().where("registrations", r -> "3".equals(r.get("schId").getAsString()));
        assertEquals(1, booked.size());
        assertEquals("2", booked.get(0).get("patientId").getAsString());
        // The bill is opened with the id of the registration just created.
        assertEquals(booked.get(0).get("id").getAsString(), bill.getStringExtra("id_key"));
    }
}
