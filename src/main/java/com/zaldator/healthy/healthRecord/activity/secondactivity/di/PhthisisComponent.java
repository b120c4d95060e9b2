/*
 * Declares one inject method taking a FollowupPhthisisActivity to receive its dependencies.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisActivity;

public interface PhthisisComponent {

    void inject(FollowupPhthisisActivity Cardiac);

}
