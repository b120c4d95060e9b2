/*
 * Declares one method that injects dependencies into a ServicePlanListActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.ServicePlanListActivity;

public interface ServicePlanListInjector {

    void inject(ServicePlanListActivity activity);
}
