/*
 * When ButterKnife binds a BaseActivity, returns a new BaseActivityUnbinder built from the target,
 * finder and source.
 */
package com.zaldator.base.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseActivity_ViewBinder implements ViewBinder<BaseActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseActivity target, Object source) {
    return new BaseActivityUnbinder<>(target, finder, source);
  }
}
