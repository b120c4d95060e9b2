/*
 * Screen contract the presenter reports to, adding doctor detail, schedules, other doctors,
 * patient and sequence lists, and plain error text to BaseView.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.appointment.Schedule;
import com.zaldator.healthy.been.appointment.Sequence;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.me.bean.PatientInfo;

import java.util.List;

public interface DoctorListView extends BaseView {

    // 展示doctor
    void showDoctor(Doctor doctor);

    /**
     * 显示医生的排班。
     */
    void showSchedules(List<Schedule> schedules);

    /**
     * 其他医生
     */
    void showDoctors(List<Doctor> otherDoctors);

    void showPatients(List<PatientInfo> patients);

    /**
     * Receives the ApiException message when patient or sequence loading fails.
     */
    void showError(String msg);

    void showSequences(List<Sequence> sequences);
}
