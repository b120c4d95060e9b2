/*
 * Binds the activity's annotated views: bind only forwards to bindActivity, which returns a new
 * InspectionDetailsActivity_ViewBinding for the target, finder and source as the Unbinder.
 */
package com.zaldator.healthy.report.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InspectionDetailsActivity_ViewBinder implements ViewBinder<InspectionDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, InspectionDetailsActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, InspectionDetailsActivity target, Object source) {
    return new InspectionDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
