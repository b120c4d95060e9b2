/*
 * Implements ButterKnife's ViewBinder for the pregnant-woman screen: bind passes its finder,
 * target and source straight to createUnbinder, which returns a new FollowupPregnantWomanBinding
 * built from them as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupPregnantWomanActivity_ViewBinder implements ViewBinder<FollowupPregnantWomanActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupPregnantWomanActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, FollowupPregnantWomanActivity target,
      Object source) {
    return new FollowupPregnantWomanBinding<>(target, finder, source);
  }
}
