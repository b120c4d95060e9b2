/*
 * Declares the single entry point that injects a medication-situation activity's dependencies.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

public interface FollowupT2DMedicationSituationInjector {
    void inject(FollowupT2DMedicationSituationActivity activity);
}
