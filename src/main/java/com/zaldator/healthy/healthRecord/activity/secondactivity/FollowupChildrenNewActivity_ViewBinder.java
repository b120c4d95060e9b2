/*
 * Implements ButterKnife's ViewBinder for the newborn follow-up screen: bind casts the target, and
 * bindActivity returns a new binding object built from it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChildrenNewActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (FollowupChildrenNewActivity) target, source);
  }

  public Unbinder bindActivity(Finder finder, FollowupChildrenNewActivity target,
      Object source) {
    return new FollowupChildrenNewActivity_Binding<>(target, finder, source);
  }
}
