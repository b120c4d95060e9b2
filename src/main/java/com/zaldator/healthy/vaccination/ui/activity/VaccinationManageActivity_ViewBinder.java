/*
 * bind delegates to bindActivity, which returns a new VaccinationManageActivityBinder, built from
 * the target, finder and source, as the Unbinder.
 */
package com.zaldator.healthy.vaccination.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VaccinationManageActivity_ViewBinder implements ViewBinder<VaccinationManageActivity> {
  @Override
  public Unbinder bind(Finder finder, VaccinationManageActivity target, Object source) {
    return bindActivity(finder, target, source);
  }
  
  public Unbinder bindActivity(Finder finder, VaccinationManageActivity target, Object source) {
    return new VaccinationManageActivityBinder<>(target, finder, source);
  }
}
