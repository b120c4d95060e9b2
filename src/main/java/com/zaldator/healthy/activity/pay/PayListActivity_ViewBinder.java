/*
 * Butter Knife ViewBinder for PayListActivity. bind returns a new PayListActivityViewBinding for
 * the target, finder and source as the Unbinder.
 */
package com.zaldator.healthy.activity.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayListActivity_ViewBinder implements ViewBinder<PayListActivity> {
  @Override
  public Unbinder bind(Finder finder, PayListActivity target, Object source) {
    return new PayListActivityViewBinding<>(target, finder, source);
  }
}
