package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareTwoFiveActivity;

/**
 * Injection entry point for the 2nd-5th antenatal follow-up activity.
 */
public interface AntenatalCareTwoFiveComponent {
    void inject(FollowupAntenatalCareTwoFiveActivity activity);
}
