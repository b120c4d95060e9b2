/*
 * Declares the single injection entry point for FollowupT2DMLifeGuidanceActivity.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

public interface FollowupT2DMLifeGuidanceComponent {

  void inject(FollowupT2DMLifeGuidanceActivity activity);



}
