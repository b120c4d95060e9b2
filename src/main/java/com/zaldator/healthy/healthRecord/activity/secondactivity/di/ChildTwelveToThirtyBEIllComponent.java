/*
 * Declares one inject method that takes a FollowupChildTwelveToThirtyMonthsBEIllActivity to be
 * given its dependencies.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildTwelveToThirtyMonthsBEIllActivity;

public interface ChildTwelveToThirtyBEIllComponent {

    void inject(FollowupChildTwelveToThirtyMonthsBEIllActivity Cardiac);

}
