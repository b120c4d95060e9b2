/*
 * Declares the single method that, when called, injects dependencies into
 * FollowupPsychosisMedicationSituationActivity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPsychosisMedicationSituationActivity;

public interface PsychosisMedicationSituationComponent {
    void inject(FollowupPsychosisMedicationSituationActivity activity);
}
