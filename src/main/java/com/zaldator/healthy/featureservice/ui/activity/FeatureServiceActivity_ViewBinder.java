package com.zaldator.healthy.featureservice.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point that ButterKnife looks up for FeatureServiceActivity; each bind returns a new FeatureServiceActivityBinder.
 */
public final class FeatureServiceActivity_ViewBinder implements ViewBinder<FeatureServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, FeatureServiceActivity target, Object source) {
    return new FeatureServiceActivityBinder<>(target, finder, source);
  }
}
