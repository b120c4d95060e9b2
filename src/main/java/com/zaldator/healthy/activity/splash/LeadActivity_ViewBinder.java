/*
 * Entry point that binds a LeadActivity. bind hands off to bindView, which constructs a
 * LeadActivityUnbinder; its constructor performs the view lookups, and the returned object undoes
 * them.
 */
package com.zaldator.healthy.activity.splash;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeadActivity_ViewBinder implements ViewBinder<LeadActivity> {
  @Override
  public Unbinder bind(Finder finder, LeadActivity target, Object source) {
    return bindView(finder, target, source);
  }

  public Unbinder bindView(Finder finder, LeadActivity target, Object source) {
    return new LeadActivityUnbinder<>(target, finder, source);
  }
}
