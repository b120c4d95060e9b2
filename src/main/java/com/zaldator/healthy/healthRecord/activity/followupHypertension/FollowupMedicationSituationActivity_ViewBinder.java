/*
 * Butter Knife ViewBinder for FollowupMedicationSituationActivity. bind delegates to createBinder,
 * which returns a FollowupMedicationSituationActivity_ViewBinding built from the target, finder
 * and source.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupMedicationSituationActivity_ViewBinder implements ViewBinder<FollowupMedicationSituationActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupMedicationSituationActivity target, Object source) {
    return createBinder(finder, target, source);
  }

  /**
   * The binding class here has a differently styled name from the other screens' bindings, so
   * renaming it means changing this call.
   */
  public Unbinder createBinder(Finder finder, FollowupMedicationSituationActivity target,
      Object source) {
    return new FollowupMedicationSituationActivity_ViewBinding<>(target, finder, source);
  }
}
