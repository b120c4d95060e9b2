/*
 * Declares one inject method, taking a FollowupMedicationPlanActivity, as the only way this
 * interface supplies dependencies.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupMedicationPlanActivity;

/***
 * Des： 用药计划
 * ------------------------------
 */
public interface MedicationPlanComponent {

    void inject(FollowupMedicationPlanActivity Cardiac);

}
