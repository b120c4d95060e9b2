/*
 * Declares the single method that, when called, injects dependencies into
 * PsychosisMedicationGuidanceActivity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.PsychosisMedicationGuidanceActivity;

public interface PsychosisMedicationGuidanceComponent2 {
    void inject(PsychosisMedicationGuidanceActivity activity);
}
