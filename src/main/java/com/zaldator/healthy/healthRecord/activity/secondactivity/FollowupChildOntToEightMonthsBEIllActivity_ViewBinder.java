/*
 * Butter Knife binding hook for FollowupChildOntToEightMonthsBEIllActivity: bind passes the
 * finder, target and source to a binder object and returns it as the Unbinder for later release.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChildOntToEightMonthsBEIllActivity_ViewBinder implements ViewBinder<FollowupChildOntToEightMonthsBEIllActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupChildOntToEightMonthsBEIllActivity target,
      Object source) {
    return new FollowupChildOntToEightMonthsBEIllActivityViewBinder<>(target, finder, source);
  }
}
