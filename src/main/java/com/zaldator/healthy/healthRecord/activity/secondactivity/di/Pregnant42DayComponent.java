/*
 * Declares the one method that, when called, injects dependencies into
 * FollowupPregnantWoman42DayActivity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPregnantWoman42DayActivity;

public interface Pregnant42DayComponent {
    void inject(FollowupPregnantWoman42DayActivity activity);
}
