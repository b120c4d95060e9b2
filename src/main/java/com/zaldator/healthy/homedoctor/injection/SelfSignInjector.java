/*
 * Declares one method that injects dependencies into a SelfSignActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.SelfSignActivity;

public interface SelfSignInjector {

    void inject(SelfSignActivity activity);
}
