/*
 * Butter Knife ViewBinder for FollowupHypertensionDataActivity. bind delegates to createBinder,
 * which returns a FollowupHypertensionDataActivityBinding built from the target, finder and source
 * as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupHypertensionDataActivity_ViewBinder implements ViewBinder<FollowupHypertensionDataActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupHypertensionDataActivity target, Object source) {
    return createBinder(finder, target, source);
  }

  /**
   * The one place where the binding object for this activity is created.
   */
  public Unbinder createBinder(Finder finder, FollowupHypertensionDataActivity target,
      Object source) {
    return new FollowupHypertensionDataActivityBinding<>(target, finder, source);
  }
}
