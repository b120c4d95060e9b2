/*
 * Declares the single inject method through which a FollowupChildTwelveToThirtyMonthsActivity is
 * handed its dependencies.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildTwelveToThirtyMonthsActivity;

/**
 * Des： 儿童保健管理 （12-30月）
 * ------------------------------
 */
public interface ChildTwelveToThirtyComponent {

    void inject(FollowupChildTwelveToThirtyMonthsActivity Cardiac);

}
