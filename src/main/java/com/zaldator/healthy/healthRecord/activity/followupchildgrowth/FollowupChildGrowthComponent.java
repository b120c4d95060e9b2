/*
 * Declares injection of a growth-chart fragment's presenter and adapter.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

public interface FollowupChildGrowthComponent {
    void inject(FollowupChildGrowthFragment detailFragment);
}
