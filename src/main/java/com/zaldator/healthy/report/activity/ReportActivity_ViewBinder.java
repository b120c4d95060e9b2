/*
 * Butter Knife entry point for ReportActivity. bind passes the target, finder and source to a new
 * ReportActivityBinding and returns it as the Unbinder.
 */
package com.zaldator.healthy.report.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportActivity_ViewBinder implements ViewBinder<ReportActivity> {
  @Override
  public Unbinder bind(Finder finder, ReportActivity target, Object source) {
    return new ReportActivityBinding<>(target, finder, source);
  }
}
