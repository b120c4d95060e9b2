/*
 * Butter Knife ViewBinder for AppointmentOrderActivity. bind wraps the target, finder and source
 * in an AppointmentOrderActivityBinding and returns it as the Unbinder.
 */
package com.zaldator.healthy.activity.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointmentOrderActivity_ViewBinder
    implements ViewBinder<AppointmentOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, AppointmentOrderActivity target, Object source) {
    return new AppointmentOrderActivityBinding<>(target, finder, source);
  }
}
