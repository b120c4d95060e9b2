/*
 * ButterKnife ViewBinder for SignHomeDoctorDetailActivity. bind delegates to bindActivity, which
 * returns a new SignHomeDoctorDetailBinding built from the target, finder and source as the
 * Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignHomeDoctorDetailActivity_ViewBinder implements ViewBinder<SignHomeDoctorDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SignHomeDoctorDetailActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, SignHomeDoctorDetailActivity target, Object source) {
    return new SignHomeDoctorDetailBinding<>(target, finder, source);
  }
}
