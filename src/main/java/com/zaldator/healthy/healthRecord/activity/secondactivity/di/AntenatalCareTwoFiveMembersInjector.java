/*
 * Declares the injectActivity entry point through which a component fills
 * FollowupAntenatalCareTwoFiveActivity's injected fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareTwoFiveActivity;

public interface AntenatalCareTwoFiveMembersInjector {
    public void injectActivity(FollowupAntenatalCareTwoFiveActivity mainActivity);
}
