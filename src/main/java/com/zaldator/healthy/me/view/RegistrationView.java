/*
 * Contract for the view driven by RegistrationPresenter: it shows a registration, reports errors
 * and learns when the registration has been cancelled.
 */
package com.zaldator.healthy.me.view;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.me.bean.RegistrationVo;

public interface RegistrationView extends BaseView {
    void showRegistration(RegistrationVo registration);

    void showError(String msg);

    /**
     * Called only after the cancel request succeeds; nothing is passed, so the view decides how to
     * react.
     */
    void showDeleted();
}
