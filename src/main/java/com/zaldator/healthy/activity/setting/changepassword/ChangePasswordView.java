/*
 * Callbacks the change-password presenter uses to report a failed or successful change, each with
 * a tag and a message.
 */
package com.zaldator.healthy.activity.setting.changepassword;

import com.zaldator.base.ui.BaseView;

public interface ChangePasswordView extends BaseView {
    void showError(String tag, String msg);
    void onChangeSuccess(String tag,String msg);
}
