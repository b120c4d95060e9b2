/*
 * Lets Butterknife bind FollowupT2DMedicationSituationActivity. bind creates a
 * FollowupT2DMedicationSituationActivityBinder for the target and returns it as the Unbinder for
 * that binding.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupT2DMedicationSituationActivity_ViewBinder implements ViewBinder<FollowupT2DMedicationSituationActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupT2DMedicationSituationActivity target, Object source) {
    return new FollowupT2DMedicationSituationActivityBinder<>(target, finder, source);
  }
}
