/*
 * Declares one inject method that fills a ChangePasswordActivity's injected members.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.setting.changepassword.ChangePasswordActivity;

public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity activity);
}
