/*
 * Gives Butterknife a ViewBinder for FollowupT2DMLifeGuidanceActivity. The views are bound in the
 * unbinder's constructor, and the returned object is what later releases them.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupT2DMLifeGuidanceActivity_ViewBinder implements ViewBinder<FollowupT2DMLifeGuidanceActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupT2DMLifeGuidanceActivity target, Object source) {
    return new FollowupT2DMLifeGuidanceActivityUnbinder<>(target, finder, source);
  }
}
