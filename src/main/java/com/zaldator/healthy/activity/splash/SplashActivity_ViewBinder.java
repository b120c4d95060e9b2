/*
 * Binds a SplashActivity by delegating from bind to bindView, which builds a
 * SplashActivityUnbinder. That object does the view lookup and is returned for later unbinding.
 */
package com.zaldator.healthy.activity.splash;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
  @Override
  public Unbinder bind(Finder finder, SplashActivity target, Object source) {
    return bindView(finder, target, source);
  }

  public Unbinder bindView(Finder finder, SplashActivity target, Object source) {
    return new SplashActivityUnbinder<>(target, finder, source);
  }
}
