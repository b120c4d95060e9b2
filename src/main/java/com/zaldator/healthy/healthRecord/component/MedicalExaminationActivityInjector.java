/*
 * Contract through which a component fills the injected fields of a MedicalExaminationActivity
 * passed to inject.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.MedicalExaminationActivity;

public interface MedicalExaminationActivityInjector {

    void inject(MedicalExaminationActivity fragment);

}
