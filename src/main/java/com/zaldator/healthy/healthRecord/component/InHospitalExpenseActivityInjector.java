/*
 * Contract through which a component fills the injected fields of an InHospitalExpenseActivity
 * passed to inject.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.InHospitalExpenseActivity;

public interface InHospitalExpenseActivityInjector {

    void inject(InHospitalExpenseActivity fragment);

}
