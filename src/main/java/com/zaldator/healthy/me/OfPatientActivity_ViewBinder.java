/*
 * Butter Knife binder for OfPatientActivity: bind wraps target, finder and source in an
 * OfPatientActivity_ViewBinder2, returned as the Unbinder.
 */
package com.zaldator.healthy.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfPatientActivity_ViewBinder implements ViewBinder<OfPatientActivity> {
  @Override
  public Unbinder bind(Finder finder, OfPatientActivity target, Object source) {
    return new OfPatientActivity_ViewBinder2<>(target, finder, source);
  }
}
