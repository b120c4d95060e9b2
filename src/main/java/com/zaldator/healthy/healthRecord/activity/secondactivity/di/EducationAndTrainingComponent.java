/*
 * Declares one inject method that receives a FollowupEducationAndTrainingActivity for dependency
 * injection.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupEducationAndTrainingActivity;

public interface EducationAndTrainingComponent {

    void inject(FollowupEducationAndTrainingActivity Cardiac);

}
