/*
 * When ButterKnife binds a BaseLoadMoreActivity, returns a new BaseLoadMoreActivityUnbinder built
 * from the target, finder and source.
 */
package com.zaldator.base.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseLoadMoreActivity_ViewBinder implements ViewBinder<BaseLoadMoreActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseLoadMoreActivity target, Object source) {
    return new BaseLoadMoreActivityUnbinder<>(target, finder, source);
  }
}
