/*
 * Declares the injectActivity entry point through which a component fills
 * FollowupAntenatalCareFirstActivity's injected fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstActivity;

public interface AntenatalCareFirstMembersInjector {
    public void injectActivity(FollowupAntenatalCareFirstActivity mainActivity);
}
