/*
 * Binds an ApplyConsultActivity by creating its unbinder, whose constructor does every view lookup
 * and listener setup; the returned Unbinder undoes them.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyConsultActivity_ViewBinder implements ViewBinder<ApplyConsultActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyConsultActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, ApplyConsultActivity target, Object source) {
    return new ApplyConsultActivityUnbinder<>(target, finder, source);
  }
}
