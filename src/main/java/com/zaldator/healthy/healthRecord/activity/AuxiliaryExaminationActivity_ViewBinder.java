/*
 * Butter Knife entry point for AuxiliaryExaminationActivity: bind passes the target, finder and
 * source to a new AuxiliaryExaminationActivityBinder and returns it.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuxiliaryExaminationActivity_ViewBinder implements ViewBinder<AuxiliaryExaminationActivity> {
  @Override
  public Unbinder bind(Finder finder, final AuxiliaryExaminationActivity target, Object source) {
    return new AuxiliaryExaminationActivityBinder<>(target, finder, source);
  }
}
