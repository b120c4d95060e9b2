/*
 * Implements ButterKnife's ViewBinder for FeatureServiceSignActivity. bind returns a new
 * FeatureServiceSignActivityBinder, whose constructor does all view lookups and which later serves
 * as the Unbinder.
 */
package com.zaldator.healthy.featureservice.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeatureServiceSignActivity_ViewBinder implements ViewBinder<FeatureServiceSignActivity> {
  @Override
  public Unbinder bind(Finder finder, FeatureServiceSignActivity target, Object source) {
    // Delegates to the public helper, which can also be called directly.
    return bindSignActivity(finder, target, source);
  }

  public Unbinder bindSignActivity(Finder finder, FeatureServiceSignActivity target, Object source) {
    return new FeatureServiceSignActivityBinder<>(target, finder, source);
  }
}
