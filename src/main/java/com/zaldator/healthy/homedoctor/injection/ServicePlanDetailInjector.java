/*
 * Declares one method that injects dependencies into a ServicePlanDetailActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.ServicePlanDetailActivity;

public interface ServicePlanDetailInjector {

    void inject(ServicePlanDetailActivity activity);
}
