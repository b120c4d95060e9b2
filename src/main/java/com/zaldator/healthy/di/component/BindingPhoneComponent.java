/*
 * Declares one inject method that fills a BindingPhoneActivity's injected members.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.login.BindingPhoneActivity;

public interface BindingPhoneComponent {
    void inject(BindingPhoneActivity activity);
}
