/*
 * Binds a LocationActivity's views by creating a LocationActivityUnbinder, which is also the
 * returned handle for releasing them.
 */
package com.zaldator.healthy.activity.location;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocationActivity_ViewBinder implements ViewBinder<LocationActivity> {
  @Override
  public Unbinder bind(Finder finder, LocationActivity target, Object source) {
    return new LocationActivityUnbinder<>(target, finder, source);
  }
}
