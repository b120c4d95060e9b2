/*
 * Routes ButterKnife's bind call for OrganFunctionActivity to an OrganFunctionActivity_ViewBinder2
 * made from the same target, finder and source, which serves as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrganFunctionActivity_ViewBinder implements ViewBinder<OrganFunctionActivity> {
  @Override
  public Unbinder bind(Finder finder, OrganFunctionActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, OrganFunctionActivity target, Object source) {
    return new OrganFunctionActivity_ViewBinder2<>(target, finder, source);
  }
}
