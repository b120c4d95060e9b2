/*
 * Contract for a view that lists patient records and can report an error message.
 */
package com.zaldator.healthy.me.view;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.me.bean.PatientInfo;

import java.util.List;

public interface PatientListView extends BaseView {
    /**
     * The list to display; the contract says nothing about an empty list.
     */
    void showPatients(List<PatientInfo> patients);

    void showError(String msg);
}
