/*
 * Binding entry for the education and training screen: bind delegates to createUnbinder, which
 * creates the binding object for the target from the finder and source and returns it as the
 * Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupEducationAndTrainingActivity_ViewBinder implements ViewBinder<FollowupEducationAndTrainingActivity> {
  @Override public Unbinder bind(Finder finder, FollowupEducationAndTrainingActivity target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, FollowupEducationAndTrainingActivity target, Object source) {
    return new FollowupEducationAndTrainingBinding<>(target, finder, source);
  }
}
