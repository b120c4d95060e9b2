/*
 * Declares one inject method for FollowupPhthisisAdverseReactionsComplicationsActivity; the
 * interface defines no other members.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisAdverseReactionsComplicationsActivity;

public interface PhthisisAdverseReactionsComplicationsComponent {

    void inject(FollowupPhthisisAdverseReactionsComplicationsActivity Cardiac);


}
