/*
 * Butter Knife binding hook for FollowupChildOneToEightMonthsActivity: bind passes the finder,
 * target and source to a binder object and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChildOneToEightMonthsActivity_ViewBinder implements ViewBinder<FollowupChildOneToEightMonthsActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupChildOneToEightMonthsActivity target, Object source) {
    return new FollowupChildOneToEightMonthsActivityBinder<>(target, finder, source);
  }
}
