/*
 * ButterKnife entry point that creates ForgetPassActivityBinding and returns it as the Unbinder.
 */
package com.zaldator.healthy.activity.forget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassActivity_ViewBinder implements ViewBinder<ForgetPassActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPassActivity target, Object source) {
    return new ForgetPassActivityBinding<>(target, finder, source);
  }
}
