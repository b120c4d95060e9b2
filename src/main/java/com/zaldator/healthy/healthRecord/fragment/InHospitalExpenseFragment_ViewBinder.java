/*
 * Binds an InHospitalExpenseFragment's views: bind forwards to createUnbinder, whose
 * InHospitalExpenseFragmentUnbinder constructor performs the required lookups, and the returned
 * Unbinder later clears them.
 */
package com.zaldator.healthy.healthRecord.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InHospitalExpenseFragment_ViewBinder implements ViewBinder<InHospitalExpenseFragment> {
  @Override
  public Unbinder bind(Finder finder, InHospitalExpenseFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, InHospitalExpenseFragment target,
      Object source) {
    return new InHospitalExpenseFragmentUnbinder<>(target, finder, source);
  }
}
