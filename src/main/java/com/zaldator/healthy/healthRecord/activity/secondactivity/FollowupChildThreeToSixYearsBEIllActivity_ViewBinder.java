/*
 * Butter Knife binding hook for FollowupChildThreeToSixYearsBEIllActivity: bind passes the finder,
 * target and source to a binder object and returns it as the Unbinder for release.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChildThreeToSixYearsBEIllActivity_ViewBinder implements ViewBinder<FollowupChildThreeToSixYearsBEIllActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupChildThreeToSixYearsBEIllActivity target,
      Object source) {
    return new FollowupChildThreeToSixYearsBEIllActivityViewBinder<>(target, finder, source);
  }
}
