/*
 * ButterKnife ViewBinder for InHospitalactivity. bind builds an InHospitalactivityBinding from the
 * target, finder and source and returns it.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InHospitalactivity_ViewBinder implements ViewBinder<InHospitalactivity> {
  @Override
  public Unbinder bind(Finder finder, InHospitalactivity target, Object source) {
    return new InHospitalactivityBinding<>(target, finder, source);
  }
}
