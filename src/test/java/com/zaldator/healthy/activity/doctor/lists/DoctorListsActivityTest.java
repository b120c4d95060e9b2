/*
 * Tests DoctorListsActivity for department 1011 of hospital 1. open starts it through its static
 * start with a Department, as the app does. The test waits for the server's three doctors, checks
 * the count in the title and each doctor's booking label, and then switches to the by-day view.
 * That view shows the stub with a seven-day strip, and each day narrows the list. Switching back
 * shows everyone again, and tapping a row opens DoctorHomeActivity. names turns the list adapter's
 * items into doctor names, so each check compares whole ordered lists.
 */
package com.zaldator.healthy.activity.doctor.lists;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.doctor.home.DoctorHomeActivity;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.been.hospital.Department;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zaldator.healthy.BookingViews.clickAt;
import static com.zaldator.healthy.BookingViews.clickRow;
import static com.zaldator.healthy.BookingViews.emptyMessage;
import static com.zaldator.healthy.BookingViews.items;
import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.texts;
import static com.zaldator.healthy.BookingViews.tap;
import static org.junit.Assert.assertEquals;

/** A department's doctors, all of them or those with a schedule on a chosen day. */
public class DoctorListsActivityTest extends ServerTestBase {

    private DoctorListsActivity open() throws Exception {
        Department cardiology = new Department();
        cardiology.setId("1011");
        cardiology.setHospId("1");
        cardiology.setAliasName("心血管内科");
        DoctorListsActivity.start(launcher(), cardiology);
        return Robolectric.buildActivity(DoctorListsActivity.class, nextStarted("the doctors")).setup().get();
    }

    @Test
    public void listsTheDepartmentsDoctorsByDayAndOpensADoctor() throws Exception {
        final DoctorListsActivity list = open();
        final RecyclerView doctors = list.findViewById(R.id.recyclerview);
        waitFor("the department's doctors", () -> names(doctors).equals(Arrays.asList("王建国", "李秀英", "赵敏")));
        // The title joins the alias name with the doctor count, so three doctors give "心血管内科(3名)".
        assertEquals("心血管内科(3名)", text(list, R.id.tvTitle));
        // Zhao Min has no schedule, so the third row reads "无排班" instead of "可预约".
        assertEquals(Arrays.asList("可预约", "可预约", "无排班"), texts(doctors, R.id.doctor_reg_tv));

        tap(list.findViewById(R.id.rb_right));
        assertEquals(View.VISIBLE, list.findViewById(R.id.viewstub).getVisibility());
        // nobody works today; tomorrow Dr Wang, the day after Dr Li
        waitFor("nobody today", () -> "没有医生".equals(emptyMessage(list)));
        RecyclerView days = list.findViewById(R.id.recyclerview_date);
        // The strip covers seven days, today included.
        assertEquals(7, items(days).size());
        clickAt(days, 1);
        // The empty message must be gone (null) once the selected day has a doctor.
        waitFor("tomorrow's doctor", () -> emptyMessage(list) == null && names(doctors).equals(Arrays.asList("王建国")));
        clickAt(days, 2);
        waitFor("the next day's doctor", () -> names(doctors).equals(Arrays.asList("李秀英")));

        tap(list.findViewById(R.id.rb_left));
        // rb_left brings back all three doctors.
        waitFor("all the doctors again", () -> names(doctors).size() == 3);
        clickRow(doctors, R.id.doctor_name, "李秀英");
        Intent home = nextStarted("the doctor's booking page");
        assertEquals(DoctorHomeActivity.class.getName(), home.getComponent().getClassName());
        RequestSchedule asked = home.getParcelableExtra("doctorhome_key");
        // The row passes its doctor's id together with the department's hospital and department
        // ids.
        assertEquals(Arrays.asList("2", "1", "1011"), Arrays.asList(asked.getDoctorId(), asked.getHospId(), asked.getDeptId()));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Every adapter item is cast to Doctor, so an item of any other type stops the test with a
        // ClassCastException.
        for (Object doctor : items(list)) names.add(((Doctor) doctor).getUserName());
        return names;
    }
}
