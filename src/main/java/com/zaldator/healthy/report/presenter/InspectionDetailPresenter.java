/*
 * Contract for loading one inspection's details, with the patient and item ids set first through
 * setParams.
 */
package com.zaldator.healthy.report.presenter;

import com.zaldator.base.ui.BaseInterface;

/**
 * @brief <pre>Presenter</pre>
 */
public interface InspectionDetailPresenter extends BaseInterface {

    void loadDetails();

    void setParams(String patientId, String itemId);
}
