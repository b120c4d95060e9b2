/*
 * ButterKnife ViewBinder for HealthRecordActivity. bind returns a new HealthRecordActivityBinding
 * built from the target, finder and source.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthRecordActivity_ViewBinder implements ViewBinder<HealthRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, HealthRecordActivity target, Object source) {
    return new HealthRecordActivityBinding<>(target, finder, source);
  }
}
