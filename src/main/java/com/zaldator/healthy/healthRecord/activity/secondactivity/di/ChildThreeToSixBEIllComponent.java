/*
 * Declares a single inject method that takes a FollowupChildThreeToSixYearsBEIllActivity to
 * receive its dependencies.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildThreeToSixYearsBEIllActivity;

public interface ChildThreeToSixBEIllComponent {

    void inject(FollowupChildThreeToSixYearsBEIllActivity Cardiac);

}
