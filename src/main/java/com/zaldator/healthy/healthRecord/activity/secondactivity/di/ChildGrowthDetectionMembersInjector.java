/*
 * Declares the injectActivity entry point through which a component fills
 * FollowupChildOneToEightMonthsGrowthDetectionActivity's injected fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildOneToEightMonthsGrowthDetectionActivity;

public interface ChildGrowthDetectionMembersInjector {
    public void injectActivity(FollowupChildOneToEightMonthsGrowthDetectionActivity mainActivity);
}
