/*
 * Implements Butter Knife's ViewBinder for ServicePlanListActivity by returning a new
 * ServicePlanListActivityBinding from finder, target and source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServicePlanListActivity_ViewBinder implements ViewBinder<ServicePlanListActivity> {
  @Override public Unbinder bind(Finder finder, ServicePlanListActivity target, Object source) {
    return new ServicePlanListActivityBinding<>(target, finder, source);
  }
}
