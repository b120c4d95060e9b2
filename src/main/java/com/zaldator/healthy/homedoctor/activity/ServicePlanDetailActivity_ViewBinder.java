/*
 * Implements Butter Knife's ViewBinder for ServicePlanDetailActivity by returning a
 * ServicePlanDetailActivityBinding built from the finder, target and source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServicePlanDetailActivity_ViewBinder implements ViewBinder<ServicePlanDetailActivity> {
  @Override public Unbinder bind(Finder finder, ServicePlanDetailActivity target, Object source) {
    return new ServicePlanDetailActivityBinding<>(target, finder, source);
  }
}
