/*
 * Lists the two activities that DaggerFollowupT2DMComponent can inject members into.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

public interface FollowupT2DMComponent {

  void inject(FollowupT2DMActivity activity);
  void inject(FollowupT2DMDataActivity activity);

}
