/*
 * Butter Knife entry point for CheckReportSeeActivity: bind passes the target, finder and source
 * to a new CheckReportSeeActivityBinding and returns it.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckReportSeeActivity_ViewBinder implements ViewBinder<CheckReportSeeActivity> {
  @Override
  public Unbinder bind(Finder finder, final CheckReportSeeActivity target, Object source) {
    return new CheckReportSeeActivityBinding<>(target, finder, source);
  }
}
