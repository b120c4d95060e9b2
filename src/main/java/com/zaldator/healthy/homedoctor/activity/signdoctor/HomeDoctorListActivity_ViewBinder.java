/*
 * Butter Knife view binder for HomeDoctorListActivity. bind delegates to createUnbinder, which
 * builds a HomeDoctorListActivityBinding over the target, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeDoctorListActivity_ViewBinder implements ViewBinder<HomeDoctorListActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeDoctorListActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, HomeDoctorListActivity target, Object source) {
    return new HomeDoctorListActivityBinding<>(target, finder, source);
  }
}
