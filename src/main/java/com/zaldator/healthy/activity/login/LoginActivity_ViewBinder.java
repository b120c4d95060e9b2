/*
 * ButterKnife view binder for LoginActivity. bind casts the target and returns a new
 * LoginActivityBinding, which acts as the Unbinder.
 */
package com.zaldator.healthy.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object obj, Object source) {
    return bindActivity(finder, (LoginActivity) obj, source);
  }

  public Unbinder bindActivity(final Finder finder, final LoginActivity target, Object source) {
    return new LoginActivityBinding<>(target, finder, source);
  }
}
