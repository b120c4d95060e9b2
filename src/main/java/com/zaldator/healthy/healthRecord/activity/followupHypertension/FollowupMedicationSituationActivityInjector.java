/*
 * Declares the single entry point that fills a FollowupMedicationSituationActivity's dependencies.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

public interface FollowupMedicationSituationActivityInjector {
    void inject(FollowupMedicationSituationActivity activity);
}
