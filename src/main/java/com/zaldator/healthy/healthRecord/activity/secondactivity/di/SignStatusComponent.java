/*
 * Declares the single method that injects dependencies into FollowupSignStatusActivity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupSignStatusActivity;

public interface SignStatusComponent {
    void inject(FollowupSignStatusActivity activity);
}
