/*
 * Binding entry for the medication plan screen: bind passes through to createUnbinder, which
 * constructs the binding object for the target with the finder and source and returns it.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupMedicationPlanActivity_ViewBinder implements ViewBinder<FollowupMedicationPlanActivity> {
  @Override public Unbinder bind(Finder finder, FollowupMedicationPlanActivity target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, FollowupMedicationPlanActivity target, Object source) {
    return new FollowupMedicationPlanBinding<>(target, finder, source);
  }
}
