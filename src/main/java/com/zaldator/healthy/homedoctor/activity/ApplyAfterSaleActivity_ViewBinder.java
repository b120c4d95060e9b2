package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point that ButterKnife looks up for ApplyAfterSaleActivity; each bind returns a new ApplyAfterSaleActivityBinder.
 */
public final class ApplyAfterSaleActivity_ViewBinder implements ViewBinder<ApplyAfterSaleActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyAfterSaleActivity target, Object source) {
    return new ApplyAfterSaleActivityBinder<>(target, finder, source);
  }
}
