/*
 * Binding entry for FollowupPhysiquePhysicalaActivity: bind wraps the target, finder and source in
 * a new FollowupPhysiquePhysicalaBinding and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupPhysiquePhysicalaActivity_ViewBinder implements ViewBinder<FollowupPhysiquePhysicalaActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupPhysiquePhysicalaActivity target, Object source) {
    return new FollowupPhysiquePhysicalaBinding<>(target, finder, source);
  }
}
