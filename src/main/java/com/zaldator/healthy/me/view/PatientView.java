/*
 * Contract for a view showing one patient record, with separate channels for error and warning
 * messages.
 */
package com.zaldator.healthy.me.view;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.me.bean.PatientInfo;

public interface PatientView extends BaseView {
    void showPatient(PatientInfo patient);

    void showError(String msg);

    /**
     * A separate channel from showError, so the view can show the two kinds of message
     * differently.
     */
    void showWarning(String msg);
}
