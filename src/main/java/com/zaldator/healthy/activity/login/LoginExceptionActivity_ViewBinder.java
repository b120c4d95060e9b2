/*
 * ButterKnife view binder for LoginExceptionActivity. bind casts the target and returns a new
 * LoginExceptionActivityBinding, which acts as the Unbinder.
 */
package com.zaldator.healthy.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginExceptionActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object obj, Object source) {
    return bindActivity(finder, (LoginExceptionActivity) obj, source);
  }

  public Unbinder bindActivity(final Finder finder, final LoginExceptionActivity target,
      Object source) {
    return new LoginExceptionActivityBinding<>(target, finder, source);
  }
}
