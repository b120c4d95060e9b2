/*
 * Butter Knife ViewBinder for FollowupHypertensionLifeGuidanceActivity. createBinder returns a
 * LifeGuidanceActivityBinding, not a class named after this activity, built from the target,
 * finder and source.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupHypertensionLifeGuidanceActivity_ViewBinder implements ViewBinder<FollowupHypertensionLifeGuidanceActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupHypertensionLifeGuidanceActivity target,
      Object source) {
    return createBinder(finder, target, source);
  }

  /**
   * This is the only place where the binding type for this activity is chosen.
   */
  public Unbinder createBinder(Finder finder, FollowupHypertensionLifeGuidanceActivity target,
      Object source) {
    return new LifeGuidanceActivityBinding<>(target, finder, source);
  }
}
