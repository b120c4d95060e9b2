/*
 * Presenter contract for submitting a new password with its confirmation.
 */
package com.zaldator.healthy.activity.forget;

import com.zaldator.base.ui.BaseInterface;

public interface SetNewPasswordPresenter extends BaseInterface {

    void submitNewPassword(String password, String confirmPassword);
}
