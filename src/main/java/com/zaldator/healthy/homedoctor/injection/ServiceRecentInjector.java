/*
 * Declares one method that injects dependencies into a ServiceRecentActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.ServiceRecentActivity;

public interface ServiceRecentInjector {

    void inject(ServiceRecentActivity activity);
}
