/*
 * Binds views for FollowupAntenatalCareTwoFiveActivity. bind forwards to bindActivity, which
 * returns a new FollowupAntenatalCareTwoFiveActivityBinder built from the activity, finder and
 * source.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupAntenatalCareTwoFiveActivity_ViewBinder implements ViewBinder<FollowupAntenatalCareTwoFiveActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupAntenatalCareTwoFiveActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, FollowupAntenatalCareTwoFiveActivity activity,
      Object source) {
    return new FollowupAntenatalCareTwoFiveActivityBinder<>(activity,finder,source);
  }
}
