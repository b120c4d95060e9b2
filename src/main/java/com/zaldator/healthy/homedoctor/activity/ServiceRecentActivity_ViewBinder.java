/*
 * Implements Butter Knife's ViewBinder for ServiceRecentActivity by returning a new
 * ServiceRecentActivityBinding for the given finder, target and source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceRecentActivity_ViewBinder implements ViewBinder<ServiceRecentActivity> {
  @Override public Unbinder bind(Finder finder, ServiceRecentActivity target, Object source) {
    return new ServiceRecentActivityBinding<>(target, finder, source);
  }
}
