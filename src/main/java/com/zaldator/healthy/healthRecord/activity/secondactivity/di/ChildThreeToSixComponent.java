/*
 * Declares one inject method through which a FollowupChildThreeToSixYearsActivity receives its
 * dependencies.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildThreeToSixYearsActivity;

public interface ChildThreeToSixComponent {

    void inject(FollowupChildThreeToSixYearsActivity Cardiac);


}
