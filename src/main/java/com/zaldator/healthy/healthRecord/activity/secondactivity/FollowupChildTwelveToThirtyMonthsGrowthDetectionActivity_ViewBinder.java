/*
 * Implements ButterKnife's ViewBinder for the 12-to-30-month growth-detection screen: bind casts
 * the untyped target to that activity, and bindActivity returns a new binding object built from
 * it, the finder and the source, as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity) target, source);
  }

  public Unbinder bindActivity(Finder finder,
      FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity target, Object source) {
    return new FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity_Binding<>(target, finder, source);
  }
}
