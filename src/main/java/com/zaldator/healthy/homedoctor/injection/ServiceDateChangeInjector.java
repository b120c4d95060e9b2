/*
 * Declares one method that injects dependencies into a ServiceDateChangeActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.ServiceDateChangeActivity;

public interface ServiceDateChangeInjector {

    void inject(ServiceDateChangeActivity activity);
}
