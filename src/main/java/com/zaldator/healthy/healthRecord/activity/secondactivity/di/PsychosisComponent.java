/*
 * Declares the single method that injects dependencies into FollowupPsychosisActivity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPsychosisActivity;

public interface PsychosisComponent {
    void inject(FollowupPsychosisActivity activity);
}
