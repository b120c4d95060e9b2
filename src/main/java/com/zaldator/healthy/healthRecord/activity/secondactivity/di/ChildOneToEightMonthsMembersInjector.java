/*
 * Declares the injectActivity entry point through which a component fills
 * FollowupChildOneToEightMonthsActivity's injected fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildOneToEightMonthsActivity;

public interface ChildOneToEightMonthsMembersInjector {
    public void injectActivity(FollowupChildOneToEightMonthsActivity mainActivity);
}
