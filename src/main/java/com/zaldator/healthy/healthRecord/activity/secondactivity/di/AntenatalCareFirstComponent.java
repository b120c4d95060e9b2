package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstActivity;

/**
 * Injection entry point for the first antenatal follow-up activity.
 */
public interface AntenatalCareFirstComponent {
    void inject(FollowupAntenatalCareFirstActivity activity);
}
