/*
 * Hands ButterKnife the binding for SignsDetailsActivity by returning a
 * SignsDetailsActivity_ViewBinding built from the target, finder and source.
 */
package com.zaldator.healthy.signs.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignsDetailsActivity_ViewBinder implements ViewBinder<SignsDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, SignsDetailsActivity target, Object source) {
    return new SignsDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
