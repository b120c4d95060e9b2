/*
 * ButterKnife ViewBinder for the medication list screen: bind forwards its finder, target and
 * source unchanged to createUnbinder, which builds a FollowupPsychosisMedicationSituationBinding
 * from them and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupPsychosisMedicationSituationActivity_ViewBinder implements ViewBinder<FollowupPsychosisMedicationSituationActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupPsychosisMedicationSituationActivity target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      FollowupPsychosisMedicationSituationActivity target, Object source) {
    return new FollowupPsychosisMedicationSituationBinding<>(target, finder, source);
  }
}
