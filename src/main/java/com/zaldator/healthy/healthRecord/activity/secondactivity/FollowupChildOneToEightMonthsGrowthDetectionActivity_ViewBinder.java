/*
 * Butter Knife binding hook for FollowupChildOneToEightMonthsGrowthDetectionActivity: bind passes
 * the finder, target and source to a binder object and returns it as the Unbinder that releases
 * the bindings.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChildOneToEightMonthsGrowthDetectionActivity_ViewBinder implements ViewBinder<FollowupChildOneToEightMonthsGrowthDetectionActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupChildOneToEightMonthsGrowthDetectionActivity target,
      Object source) {
    return new FollowupChildOneToEightMonthsGrowthDetectionActivityViewBinder<>(target, finder, source);
  }
}
