/*
 * Creates the unbinder for ConsultDetailsActivity; building it does all the view binding, and the
 * returned Unbinder undoes it.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultDetailsActivity_ViewBinder implements ViewBinder<ConsultDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, ConsultDetailsActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, ConsultDetailsActivity target, Object source) {
    return new ConsultDetailsActivityUnbinder<>(target, finder, source);
  }
}
