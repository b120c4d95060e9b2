/*
 * Butter Knife ViewBinder for FollowupHypertensionActivity. bind delegates to createBinder, which
 * returns a FollowupHypertensionActivityBinding built from the target, finder and source as the
 * Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupHypertensionActivity_ViewBinder implements ViewBinder<FollowupHypertensionActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupHypertensionActivity target, Object source) {
    return createBinder(finder, target, source);
  }

  /**
   * Kept separate from bind so the binding object is created in one place.
   */
  public Unbinder createBinder(Finder finder, FollowupHypertensionActivity target,
      Object source) {
    return new FollowupHypertensionActivityBinding<>(target, finder, source);
  }
}
