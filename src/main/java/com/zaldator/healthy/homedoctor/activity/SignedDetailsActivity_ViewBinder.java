package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to SignedDetailsActivityBinding. Its Unbinder releases views and click
 * handlers.
 */
public final class SignedDetailsActivity_ViewBinder implements ViewBinder<SignedDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, SignedDetailsActivity target, Object source) {
    return new SignedDetailsActivityBinding<>(target, finder, source);
  }

}
