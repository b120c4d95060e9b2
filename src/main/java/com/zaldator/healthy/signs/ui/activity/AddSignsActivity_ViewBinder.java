/*
 * Hands ButterKnife the binding for AddSignsActivity: the returned unbinder does every view lookup
 * in its constructor and undoes them in unbind.
 */
package com.zaldator.healthy.signs.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSignsActivity_ViewBinder implements ViewBinder<AddSignsActivity> {
  @Override
  public Unbinder bind(Finder finder, AddSignsActivity target, Object source) {
    return new AddSignsActivityUnbinder<>(target, finder, source);
  }
}
