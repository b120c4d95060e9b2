/*
 * Butter Knife binder for MyBookRegActivity: bind wraps target, finder and source in a
 * MyBookRegActivity_ViewBinder2, returned as the Unbinder.
 */
package com.zaldator.healthy.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBookRegActivity_ViewBinder implements ViewBinder<MyBookRegActivity> {
  @Override
  public Unbinder bind(Finder finder, MyBookRegActivity target, Object source) {
    return new MyBookRegActivity_ViewBinder2<>(target, finder, source);
  }
}
