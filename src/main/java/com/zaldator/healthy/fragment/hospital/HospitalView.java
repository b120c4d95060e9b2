/*
 * Callbacks through which the presenter hands results to a fragment: department sections, one
 * department's diseases, and a hospital. These come on top of the loading, empty and error states
 * inherited from BaseView.
 */
package com.zaldator.healthy.fragment.hospital;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.hospital.Department;
import com.zaldator.healthy.been.hospital.Hospital;

import java.util.List;

public interface HospitalView extends BaseView {

    void showSections(List<Department> departments);

    void showDiseases(List<Department> departments);

    void showHospital(Hospital hospital);
}
