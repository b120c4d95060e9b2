package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point that ButterKnife looks up for ApplyAfterSaleSuccessActivity; each bind returns a new
 * ApplyAfterSaleSuccessActivityBinder.
 */
public final class ApplyAfterSaleSuccessActivity_ViewBinder implements ViewBinder<ApplyAfterSaleSuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyAfterSaleSuccessActivity target, Object source) {
    return new ApplyAfterSaleSuccessActivityBinder<>(target, finder, source);
  }
}
