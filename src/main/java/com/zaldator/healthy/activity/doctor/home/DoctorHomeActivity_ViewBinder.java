/*
 * Gives ButterKnife a binder for DoctorHomeActivity: bind creates a DoctorHomeActivityViewBinding
 * and returns it as the Unbinder used later to release the bound views.
 */
package com.zaldator.healthy.activity.doctor.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoctorHomeActivity_ViewBinder implements ViewBinder<DoctorHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, DoctorHomeActivity target, Object source) {
    return new DoctorHomeActivityViewBinding<>(target, finder, source);
  }
}
