/*
 * Presenter contract that the change-password screen calls to start a password change.
 */
package com.zaldator.healthy.activity.setting.changepassword;

import com.zaldator.base.ui.BaseInterface;

public interface ChangePasswordPresenter extends BaseInterface {
    void changePassword(String tag,String oldPassword, String newPassword);
}
