/*
 * Hands ButterKnife the binding for HealthManagerActivity: the returned unbinder does every view
 * lookup in its constructor and undoes them in unbind.
 */
package com.zaldator.healthy.signs.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthManagerActivity_ViewBinder implements ViewBinder<HealthManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, HealthManagerActivity target, Object source) {
    return new HealthManagerActivityUnbinder<>(target, finder, source);
  }
}
