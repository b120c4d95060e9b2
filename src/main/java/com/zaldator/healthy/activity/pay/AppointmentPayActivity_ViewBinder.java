/*
 * Butter Knife ViewBinder for AppointmentPayActivity. bind returns a new PayActivityBinding for
 * the target, finder and source as the Unbinder.
 */
package com.zaldator.healthy.activity.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointmentPayActivity_ViewBinder implements ViewBinder<AppointmentPayActivity> {
  @Override
  public Unbinder bind(Finder finder, AppointmentPayActivity target, Object source) {
    return new PayActivityBinding<>(target, finder, source);
  }
}
