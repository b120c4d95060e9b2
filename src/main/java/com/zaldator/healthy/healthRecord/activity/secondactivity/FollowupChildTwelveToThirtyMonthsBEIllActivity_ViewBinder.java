/*
 * Implements ButterKnife's ViewBinder for the illness-between-visits screen: bind casts the target
 * and bindActivity returns a new binding object for it, with the given finder and source, as the
 * Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChildTwelveToThirtyMonthsBEIllActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (FollowupChildTwelveToThirtyMonthsBEIllActivity) target, source);
  }

  public Unbinder bindActivity(Finder finder,
      FollowupChildTwelveToThirtyMonthsBEIllActivity target, Object source) {
    return new FollowupChildTwelveToThirtyMonthsBEIllActivity_Binding<>(target, finder, source);
  }
}
