/*
 * Binding entry for the symptoms screen: bind delegates to createUnbinder, which builds the
 * binding object for the given target, finder and source and returns it as the Unbinder used to
 * release the bindings.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupHypertensionMySymptomsActivity_ViewBinder implements ViewBinder<FollowupHypertensionMySymptomsActivity> {
  @Override public Unbinder bind(Finder finder, FollowupHypertensionMySymptomsActivity target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, FollowupHypertensionMySymptomsActivity target, Object source) {
    return new FollowupHypertensionMySymptomsBinding<>(target, finder, source);
  }
}
