/*
 * Butter Knife binding hook for FollowupChildThreeToSixYearsActivity: bind passes the finder,
 * target and source to a binder object and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChildThreeToSixYearsActivity_ViewBinder implements ViewBinder<FollowupChildThreeToSixYearsActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupChildThreeToSixYearsActivity target,
      Object source) {
    return new FollowupChildThreeToSixYearsActivityViewBinder<>(target, finder, source);
  }
}
