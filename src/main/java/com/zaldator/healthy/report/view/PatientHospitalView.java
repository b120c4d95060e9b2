/*
 * View contract for a screen that shows patients and their hospitals, each delivered as a whole
 * list, with showEmpty for the case where there is nothing to show.
 */
package com.zaldator.healthy.report.view;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.report.bean.HospitalEntity;

import java.util.List;

public interface PatientHospitalView extends BaseView {

    /**
     * 显示就诊人
     * @param patients 就诊人
     */
    void showPatients(List<PatientInfo> patients);

    /**
     * 显示医院
     * @param hospitals 就诊医院
     */
    void showHospitals(List<HospitalEntity> hospitals);


    void showEmpty();
}
