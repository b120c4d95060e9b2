/*
 * Binds ConsultListActivity by constructing ConsultListActivityBinding, which does the view
 * lookups; the returned Unbinder reverses them.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultListActivity_ViewBinder implements ViewBinder<ConsultListActivity> {
  @Override
  public Unbinder bind(Finder finder, ConsultListActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, ConsultListActivity target, Object source) {
    return new ConsultListActivityBinding<>(target, finder, source);
  }
}
