/*
 * Declares one inject method that fills a SetNewPasswordActivity's injected members.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.forget.SetNewPasswordActivity;

public interface SetNewPasswordComponent {
    void inject(SetNewPasswordActivity SetNewPasswordActivity);
}
