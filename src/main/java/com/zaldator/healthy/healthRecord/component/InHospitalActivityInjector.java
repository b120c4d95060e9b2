/*
 * Contract through which a component fills the injected fields of an InHospitalactivity passed to
 * inject.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.InHospitalactivity;

public interface InHospitalActivityInjector {

    void inject(InHospitalactivity fragment);

}
