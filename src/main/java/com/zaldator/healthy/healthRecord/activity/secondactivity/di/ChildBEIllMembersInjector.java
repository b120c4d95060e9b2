/*
 * Declares the injectActivity entry point through which a component fills
 * FollowupChildOntToEightMonthsBEIllActivity's injected fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildOntToEightMonthsBEIllActivity;

public interface ChildBEIllMembersInjector {
    public void injectActivity(FollowupChildOntToEightMonthsBEIllActivity mainActivity);
}
