/*
 * Declares one inject method that fills a SettingActivity's injected members.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.setting.SettingActivity;

public interface SettingComponent {
    void inject(SettingActivity appointmentActivity);
}
