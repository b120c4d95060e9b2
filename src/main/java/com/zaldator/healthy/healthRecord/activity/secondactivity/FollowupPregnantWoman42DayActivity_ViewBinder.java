/*
 * Binding entry for FollowupPregnantWoman42DayActivity: bind hands the target, finder and source
 * to a new PregnantWoman42DayBinding, which is returned as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupPregnantWoman42DayActivity_ViewBinder implements ViewBinder<FollowupPregnantWoman42DayActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupPregnantWoman42DayActivity target, Object source) {
    return new PregnantWoman42DayBinding<>(target, finder, source);
  }
}
