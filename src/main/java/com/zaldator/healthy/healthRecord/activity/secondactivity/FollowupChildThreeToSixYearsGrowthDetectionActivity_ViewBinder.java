/*
 * Implements ButterKnife's ViewBinder for the three-to-six-years growth screen: bind casts the
 * untyped target and hands it, with the finder and source, to bindActivity, which returns a new
 * binding object as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChildThreeToSixYearsGrowthDetectionActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (FollowupChildThreeToSixYearsGrowthDetectionActivity) target, source);
  }

  public Unbinder bindActivity(Finder finder,
      FollowupChildThreeToSixYearsGrowthDetectionActivity target, Object source) {
    return new FollowupChildThreeToSixYearsGrowthDetectionActivityViewBinder<>(target, finder, source);
  }
}
