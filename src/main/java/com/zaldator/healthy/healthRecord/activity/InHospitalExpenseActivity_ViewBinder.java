/*
 * ButterKnife ViewBinder for InHospitalExpenseActivity. bind hands the target, finder and source
 * to InHospitalExpenseActivityBinding and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InHospitalExpenseActivity_ViewBinder implements ViewBinder<InHospitalExpenseActivity> {
  @Override
  public Unbinder bind(Finder finder, InHospitalExpenseActivity target, Object source) {
    return new InHospitalExpenseActivityBinding<>(target, finder, source);
  }
}
