/*
 * Returns a DoctorDetailActivity_ViewBinding for the target, finder and source, which binds the
 * activity's annotated views and click handlers.
 */
package com.zaldator.healthy.activity.doctor.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoctorDetailActivity_ViewBinder implements ViewBinder<DoctorDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, DoctorDetailActivity target, Object source) {
    return new DoctorDetailActivity_ViewBinding<>(target, finder, source);
  }
}
