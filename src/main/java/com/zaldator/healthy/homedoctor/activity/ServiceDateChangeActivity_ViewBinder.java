/*
 * Returns the binding for a ServiceDateChangeActivity by building a
 * ServiceDateChangeActivityBinding from the target, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceDateChangeActivity_ViewBinder implements ViewBinder<ServiceDateChangeActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceDateChangeActivity target, Object source) {
    return new ServiceDateChangeActivityBinding<>(target, finder, source);
  }
}
