/*
 * Butter Knife entry point for InspectionReportDetailsActivity. bind only constructs the matching
 * _ViewBinding: its constructor does all the view lookups, and its unbind undoes them.
 */
package com.zaldator.healthy.report.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InspectionReportDetailsActivity_ViewBinder implements ViewBinder<InspectionReportDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, InspectionReportDetailsActivity target, Object source) {
    return new InspectionReportDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
