/*
 * Routes ButterKnife's bind call for MedicalExaminationActivity to a
 * MedicalExaminationActivity_ViewBinder2 built from the same target, finder and source, which is
 * returned as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MedicalExaminationActivity_ViewBinder implements ViewBinder<MedicalExaminationActivity> {
  @Override
  public Unbinder bind(Finder finder, MedicalExaminationActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, MedicalExaminationActivity target, Object source) {
    return new MedicalExaminationActivity_ViewBinder2<>(target, finder, source);
  }
}
