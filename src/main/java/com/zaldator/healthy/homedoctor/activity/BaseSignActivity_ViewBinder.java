package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to BaseSignActivityBinder (SelfSignActivity and FamilySignActivity have no binder of their own, so ButterKnife comes here).
 */
public final class BaseSignActivity_ViewBinder implements ViewBinder<BaseSignActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseSignActivity target, Object source) {
    return new BaseSignActivityBinder<>(target, finder, source);
  }
}
