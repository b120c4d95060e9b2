/*
 * Declares the single injection method that callers invoke to fill the dependencies of
 * FollowupPhysiquePhysicala42DayActivity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhysiquePhysicala42DayActivity;

public interface Physique42DayComponent {
    void inject(FollowupPhysiquePhysicala42DayActivity activity);
}
