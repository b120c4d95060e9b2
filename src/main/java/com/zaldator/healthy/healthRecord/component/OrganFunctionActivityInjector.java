/*
 * Contract through which a component fills the injected fields of an OrganFunctionActivity passed
 * to inject.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.OrganFunctionActivity;

public interface OrganFunctionActivityInjector {

    void inject(OrganFunctionActivity fragment);

}
