/*
 * Binding entry for the adverse reactions screen: bind passes straight through to createUnbinder,
 * which constructs the binding object for the given target, finder and source and returns it as
 * the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupPhthisisAdverseReactionsComplicationsActivity_ViewBinder implements ViewBinder<FollowupPhthisisAdverseReactionsComplicationsActivity> {
  @Override public Unbinder bind(Finder finder, FollowupPhthisisAdverseReactionsComplicationsActivity target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, FollowupPhthisisAdverseReactionsComplicationsActivity target, Object source) {
    return new FollowupPhthisisAdverseReactionsComplicationsBinding<>(target, finder, source);
  }
}
