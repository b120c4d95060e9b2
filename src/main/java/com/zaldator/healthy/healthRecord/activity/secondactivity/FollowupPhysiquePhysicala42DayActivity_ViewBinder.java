/*
 * Binding entry for FollowupPhysiquePhysicala42DayActivity: bind passes the target, finder and
 * source into a new FollowupPhysiquePhysicala42DayBinding, which is returned as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupPhysiquePhysicala42DayActivity_ViewBinder implements ViewBinder<FollowupPhysiquePhysicala42DayActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupPhysiquePhysicala42DayActivity target, Object source) {
    return new FollowupPhysiquePhysicala42DayBinding<>(target, finder, source);
  }
}
