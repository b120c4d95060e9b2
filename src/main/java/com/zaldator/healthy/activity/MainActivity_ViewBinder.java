/*
 * Entry point for binding a MainActivity: bind passes finder, target and source to createBinder.
 * That returns a MainActivityBinder, which performs the lookups and also serves as the Unbinder.
 */
package com.zaldator.healthy.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return createBinder(finder, target, source);
  }

  public Unbinder createBinder(Finder finder, MainActivity target, Object source) {
    return new MainActivityBinder<>(target, finder, source);
  }
}
