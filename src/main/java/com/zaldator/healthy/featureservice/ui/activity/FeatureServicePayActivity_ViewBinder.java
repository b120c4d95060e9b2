package com.zaldator.healthy.featureservice.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point that ButterKnife looks up for FeatureServicePayActivity; each bind returns a new FeatureServicePayActivityBinder.
 */
public final class FeatureServicePayActivity_ViewBinder implements ViewBinder<FeatureServicePayActivity> {
  @Override
  public Unbinder bind(Finder finder, FeatureServicePayActivity target, Object source) {
    return new FeatureServicePayActivityBinder<>(target, finder, source);
  }
}
