/*
 * Declares the single method that fills the injected members of an
 * AuxiliaryExaminationDetailsActivity.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.AuxiliaryExaminationDetailsActivity;

public interface AuxiliaryExaminationDetailsComponent {
    void inject(AuxiliaryExaminationDetailsActivity activity);
}
