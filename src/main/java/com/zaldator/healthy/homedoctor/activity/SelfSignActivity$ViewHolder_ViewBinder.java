/*
 * Returns the binding for the nested SelfSignActivity.ViewHolder by building a
 * SelfSignViewHolderBinding from the target, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelfSignActivity$ViewHolder_ViewBinder implements ViewBinder<SelfSignActivity.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelfSignActivity.ViewHolder target, Object source) {
    return new SelfSignViewHolderBinding<>(target, finder, source);
  }
}
