/*
 * Declares the injectActivity entry point that AntenatalAuscultationComponent implements for
 * FollowupAntenatalCareAuscultationActivity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareAuscultationActivity;

public interface AntenatalAuscultationMembersInjector {
    public void injectActivity(FollowupAntenatalCareAuscultationActivity mainActivity);
}
