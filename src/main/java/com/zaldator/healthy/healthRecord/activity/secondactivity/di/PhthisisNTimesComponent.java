/*
 * Declares one inject method taking a FollowupPhthisisNTimesActivity to receive its dependencies.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisNTimesActivity;

public interface PhthisisNTimesComponent {

    void inject(FollowupPhthisisNTimesActivity Cardiac);

}
