/*
 * List presenter contract that also exposes the patient id being queried.
 */
package com.zaldator.healthy.report.presenter;

import com.zaldator.base.ui.ListPresenter;

/**
 * @brief <pre>Presenter</pre>
 */
public interface ReportListPresenter extends ListPresenter {

    String getPatientId();

}
