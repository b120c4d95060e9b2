/*
 * ButterKnife entry point for HospitalHomeActivity: bind returns a new binding whose unbind
 * releases the views.
 */
package com.zaldator.healthy.activity.hospital.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HospitalHomeActivity_ViewBinder implements ViewBinder<HospitalHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, HospitalHomeActivity target, Object source) {
    return new HospitalHomeActivityBinding<>(target, finder, source);
  }
}
