/*
 * ButterKnife entry point that creates SetNewPasswordActivityBinding and returns it as the
 * Unbinder.
 */
package com.zaldator.healthy.activity.forget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetNewPasswordActivity_ViewBinder implements ViewBinder<SetNewPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, SetNewPasswordActivity target, Object source) {
    return new SetNewPasswordActivityBinding<>(target, finder, source);
  }
}
