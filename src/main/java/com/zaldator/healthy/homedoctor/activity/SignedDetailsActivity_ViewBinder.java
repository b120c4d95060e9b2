package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to SignedDetailsActivity_ViewBinding. Its Unbinder releases views and click
 * handlers.
 */
public final class SignedDetailsActivity_ViewBinder implements ViewBinder<SignedDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, SignedDetailsActivity target, Object source) {
    return new SignedDetailsActivity_ViewBinding<>(target, finder, source);
  }

}
