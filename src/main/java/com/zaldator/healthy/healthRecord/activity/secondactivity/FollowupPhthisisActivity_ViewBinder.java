/*
 * Binding entry for the visit screen: bind forwards to createUnbinder, which builds the binding
 * object for the target from the finder and source.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupPhthisisActivity_ViewBinder implements ViewBinder<FollowupPhthisisActivity> {
  @Override public Unbinder bind(Finder finder, FollowupPhthisisActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      FollowupPhthisisActivity target, Object source) {
    return new FollowupPhthisisBinding<>(target, finder, source);
  }
}
