/*
 * ButterKnife view binder for SignedDetailsFeatureActivity: bind delegates to bindView, which
 * creates a SignedDetailsFeatureActivityBinding for the target and source and returns it as the
 * Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignedDetailsFeatureActivity_ViewBinder implements ViewBinder<SignedDetailsFeatureActivity> {
  @Override
  public Unbinder bind(Finder finder, SignedDetailsFeatureActivity target, Object source) {
    return bindView(finder, target, source);
  }

  public Unbinder bindView(Finder finder, SignedDetailsFeatureActivity target,
      Object source) {
    return new SignedDetailsFeatureActivityBinding<>(target, finder, source);
  }
}
