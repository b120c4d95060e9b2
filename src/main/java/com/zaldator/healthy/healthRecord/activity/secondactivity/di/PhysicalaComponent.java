/*
 * Declares the one method that injects dependencies into FollowupPhysiquePhysicalaActivity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhysiquePhysicalaActivity;

public interface PhysicalaComponent {
    void inject(FollowupPhysiquePhysicalaActivity activity);
}
