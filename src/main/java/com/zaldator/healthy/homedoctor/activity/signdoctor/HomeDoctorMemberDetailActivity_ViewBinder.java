/*
 * Butter Knife view binder for HomeDoctorMemberDetailActivity. bind delegates to createUnbinder,
 * which builds a HomeDoctorMemberDetailActivityBinding over the target, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeDoctorMemberDetailActivity_ViewBinder implements ViewBinder<HomeDoctorMemberDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeDoctorMemberDetailActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, HomeDoctorMemberDetailActivity target,
      Object source) {
    return new HomeDoctorMemberDetailActivityBinding<>(target, finder, source);
  }
}
