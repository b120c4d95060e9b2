/*
 * Implements ButterKnife's ViewBinder for the 12-to-30-month follow-up screen, casting the target
 * in bind and returning a new binding object from bindActivity as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChildTwelveToThirtyMonthsActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (FollowupChildTwelveToThirtyMonthsActivity) target, source);
  }

  public Unbinder bindActivity(Finder finder,
      FollowupChildTwelveToThirtyMonthsActivity target, Object source) {
    return new FollowupChildTwelveToThirtyMonthsActivityViewBinder<>(target, finder, source);
  }
}
