/*
 * Contract through which a component fills the injected fields of an InspectionDetailsActivity
 * passed to inject.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.InspectionDetailsActivity;

public interface InspectionDetailsActivityInjector {

    void inject(InspectionDetailsActivity fragment);

}
