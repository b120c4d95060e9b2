/*
 * Butter Knife entry point for AuxiliaryExaminationDetailsActivity: bind passes the target, finder
 * and source to a new AuxiliaryExaminationDetailsActivityBinder and returns it.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuxiliaryExaminationDetailsActivity_ViewBinder implements ViewBinder<AuxiliaryExaminationDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, final AuxiliaryExaminationDetailsActivity target,
      Object source) {
    return new AuxiliaryExaminationDetailsActivityBinder<>(target, finder, source);
  }
}
