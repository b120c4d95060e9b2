/*
 * Butter Knife binder for PatienDetailstActivity: bind wraps target, finder and source in a
 * PatienDetailstActivity_ViewBinder2, returned as the Unbinder.
 */
package com.zaldator.healthy.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatienDetailstActivity_ViewBinder implements ViewBinder<PatienDetailstActivity> {
  @Override
  public Unbinder bind(Finder finder, PatienDetailstActivity target, Object source) {
    return new PatienDetailstActivity_ViewBinder2<>(target, finder, source);
  }
}
