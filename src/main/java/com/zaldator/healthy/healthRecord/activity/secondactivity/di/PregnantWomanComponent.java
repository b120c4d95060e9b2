/*
 * Declares the single method that injects dependencies into FollowupPregnantWomanActivity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPregnantWomanActivity;

public interface PregnantWomanComponent {
    void inject(FollowupPregnantWomanActivity activity);
}
