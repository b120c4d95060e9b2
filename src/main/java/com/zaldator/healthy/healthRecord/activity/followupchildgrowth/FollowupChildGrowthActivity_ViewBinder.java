/*
 * Hands ButterKnife binding of a FollowupChildGrowthActivity to
 * FollowupChildGrowthActivity_Binder, returning that binder as the Unbinder for later release.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChildGrowthActivity_ViewBinder implements ViewBinder<FollowupChildGrowthActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupChildGrowthActivity target, Object source) {
    return new FollowupChildGrowthActivity_Binder<>(target, finder, source);
  }
}
