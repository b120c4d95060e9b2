/*
 * ButterKnife binder whose bind delegates to createUnbinder, which builds an
 * AfterSaleActivityBinder over the target, finder and source and returns it.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AfterSaleActivity_ViewBinder implements ViewBinder<AfterSaleActivity> {
  @Override
  public Unbinder bind(Finder finder, AfterSaleActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, AfterSaleActivity target, Object source) {
    return new AfterSaleActivityBinder<>(target, finder, source);
  }
}
