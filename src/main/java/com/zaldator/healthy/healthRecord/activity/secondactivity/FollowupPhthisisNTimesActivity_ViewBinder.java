/*
 * Binding entry for FollowupPhthisisNTimesActivity: bind hands the target, finder and source to a
 * new FollowupPhthisisNTimesBinding and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupPhthisisNTimesActivity_ViewBinder implements ViewBinder<FollowupPhthisisNTimesActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupPhthisisNTimesActivity target, Object source) {
    return new FollowupPhthisisNTimesBinding<>(target, finder, source);
  }
}
