/*
 * ButterKnife ViewBinder for InspectionDetailsActivity. bind returns an
 * InspectionDetailsActivityBinding made from the target, finder and source.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InspectionDetailsActivity_ViewBinder implements ViewBinder<InspectionDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, InspectionDetailsActivity target, Object source) {
    return new InspectionDetailsActivityBinding<>(target, finder, source);
  }
}
