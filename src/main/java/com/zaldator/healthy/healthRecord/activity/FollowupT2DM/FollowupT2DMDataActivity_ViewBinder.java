/*
 * Binds the blood sugar history activity's views. bind delegates to bindActivity, which returns a
 * new unbinder built from the target, finder and source so the bindings can be released later.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupT2DMDataActivity_ViewBinder implements ViewBinder<FollowupT2DMDataActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowupT2DMDataActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, FollowupT2DMDataActivity target, Object source) {
    return new FollowupT2DMDataActivityUnbinder<>(target, finder, source);
  }
}
