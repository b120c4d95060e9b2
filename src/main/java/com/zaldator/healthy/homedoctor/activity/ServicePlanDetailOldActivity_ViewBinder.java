/*
 * Implements Butter Knife's ViewBinder for ServicePlanDetailOldActivity by returning a new
 * ServicePlanDetailOldActivityBinding made from the finder, target and source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServicePlanDetailOldActivity_ViewBinder implements ViewBinder<ServicePlanDetailOldActivity> {
  @Override public Unbinder bind(Finder finder, ServicePlanDetailOldActivity target, Object source) {
    return new ServicePlanDetailOldActivityBinding<>(target, finder, source);
  }
}
