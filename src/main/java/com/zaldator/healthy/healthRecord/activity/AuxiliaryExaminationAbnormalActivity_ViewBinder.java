/*
 * Butter Knife entry point for AuxiliaryExaminationAbnormalActivity: bind passes the target,
 * finder and source to a new AuxiliaryExaminationAbnormalBinder and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuxiliaryExaminationAbnormalActivity_ViewBinder implements ViewBinder<AuxiliaryExaminationAbnormalActivity> {
  @Override
  public Unbinder bind(Finder finder, final AuxiliaryExaminationAbnormalActivity target,
      Object source) {
    return new AuxiliaryExaminationAbnormalBinder<>(target, finder, source);
  }
}
