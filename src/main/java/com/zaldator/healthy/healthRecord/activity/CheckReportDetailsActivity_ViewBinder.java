/*
 * Butter Knife entry point for CheckReportDetailsActivity: bind passes the target, finder and
 * source to a new CheckReportDetailsActivityBinder and returns it.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckReportDetailsActivity_ViewBinder implements ViewBinder<CheckReportDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, final CheckReportDetailsActivity target, Object source) {
    return new CheckReportDetailsActivityBinder<>(target, finder, source);
  }
}
