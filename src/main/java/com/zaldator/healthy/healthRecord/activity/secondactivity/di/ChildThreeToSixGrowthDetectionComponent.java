/*
 * Declares one inject method for FollowupChildThreeToSixYearsGrowthDetectionActivity; whatever
 * implements it supplies that activity's dependencies, and nothing else is exposed.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildThreeToSixYearsGrowthDetectionActivity;

/**
 * Des： 儿童保健管理 3-6岁生长发育监测
 * ------------------------------
 */
public interface ChildThreeToSixGrowthDetectionComponent {

    void inject(FollowupChildThreeToSixYearsGrowthDetectionActivity Cardiac);

}
