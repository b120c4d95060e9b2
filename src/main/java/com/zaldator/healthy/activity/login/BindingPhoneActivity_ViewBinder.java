/*
 * ButterKnife view binder for BindingPhoneActivity. bind casts the target and creates a
 * BindingPhoneActivityBinding, which does the binding and is returned as the Unbinder.
 */
package com.zaldator.healthy.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindingPhoneActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object obj, Object source) {
    return bindActivity(finder, (BindingPhoneActivity) obj, source);
  }

  public Unbinder bindActivity(final Finder finder, final BindingPhoneActivity target, Object
      source) {
    return new BindingPhoneActivityBinding<>(target, finder, source);
  }
}
