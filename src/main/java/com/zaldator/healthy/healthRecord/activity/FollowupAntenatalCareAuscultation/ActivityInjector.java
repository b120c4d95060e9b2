/*
 * Declares the single entry point that fills an auscultation data activity's injected fields.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

public interface ActivityInjector {

    void inject(FollowupAntenatalCareAuscultationDataActivity viewFragment);

}
