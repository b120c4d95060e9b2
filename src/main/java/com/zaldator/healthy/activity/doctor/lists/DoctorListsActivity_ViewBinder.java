/*
 * Connects ButterKnife's lookup to DoctorListsActivity by returning a new
 * DoctorListsActivity_ViewBinding for each bind call.
 */
package com.zaldator.healthy.activity.doctor.lists;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoctorListsActivity_ViewBinder implements ViewBinder<DoctorListsActivity> {
  @Override
  public Unbinder bind(Finder finder, final DoctorListsActivity target, Object source) {
    return new DoctorListsActivity_ViewBinding<>(target, finder, source);
  }
}
