/*
 * Binding entry for VRBrowserActivity: bind delegates to createBinder. The returned
 * VRBrowserActivityBinder fills the activity's field and serves as the Unbinder that later clears
 * it.
 */
package com.zaldator.healthy.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VRBrowserActivity_ViewBinder implements ViewBinder<VRBrowserActivity> {
  @Override
  public Unbinder bind(Finder finder, VRBrowserActivity target, Object source) {
    return createBinder(finder, target, source);
  }

  public Unbinder createBinder(Finder finder, VRBrowserActivity target, Object source) {
    return new VRBrowserActivityBinder<>(target, finder, source);
  }
}
