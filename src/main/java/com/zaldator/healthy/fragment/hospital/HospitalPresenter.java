/*
 * The three requests behind the hospital screens are departments, one department's diseases, and
 * one hospital's details.
 */
package com.zaldator.healthy.fragment.hospital;

import com.zaldator.base.ui.BaseInterface;

public interface HospitalPresenter extends BaseInterface {
    void loadDepartments();

    void loadDiseases(String departmentId);

    void loadHospital(String hospitalId);
}
