/*
 * Declares only an inject method for FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity, the
 * entry point through which that activity receives whatever dependencies an implementation
 * provides.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity;

/**
 * Des： 儿童保健管理 1-3岁 生长发育监测
 * ------------------------------
 */
public interface ChildTwelveToThirtyGrowthDetectionComponent {

    void inject(FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity Cardiac);

}
