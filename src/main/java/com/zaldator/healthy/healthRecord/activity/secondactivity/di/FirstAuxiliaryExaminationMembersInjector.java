/*
 * Declares the injectActivity entry point through which a component fills
 * FollowupAntenatalCareFirstAuxiliaryExaminationActivity's injected fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstAuxiliaryExaminationActivity;

public interface FirstAuxiliaryExaminationMembersInjector {
  public void injectActivity(FollowupAntenatalCareFirstAuxiliaryExaminationActivity mainActivity);
}
