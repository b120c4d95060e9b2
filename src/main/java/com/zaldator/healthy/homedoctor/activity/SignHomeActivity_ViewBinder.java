package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to SignHomeActivityBinding. Its Unbinder releases the bound views and click
 * handlers.
 */
public final class SignHomeActivity_ViewBinder implements ViewBinder<SignHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, SignHomeActivity target, Object source) {
    return new SignHomeActivityBinding<>(target, finder, source);
  }

}
