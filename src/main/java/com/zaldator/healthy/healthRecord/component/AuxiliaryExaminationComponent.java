/*
 * Declares the single entry point that fills an AuxiliaryExaminationActivity's injected members.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.AuxiliaryExaminationActivity;

public interface AuxiliaryExaminationComponent {
    void inject(AuxiliaryExaminationActivity activity);
}
