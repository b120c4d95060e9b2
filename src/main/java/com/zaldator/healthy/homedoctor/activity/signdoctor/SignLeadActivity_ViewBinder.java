/*
 * ButterKnife ViewBinder for SignLeadActivity. bind delegates to bindActivity, which returns a new
 * SignLeadActivityBinding for the target as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignLeadActivity_ViewBinder implements ViewBinder<SignLeadActivity> {
  @Override
  public Unbinder bind(Finder finder, SignLeadActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, SignLeadActivity target, Object source) {
    return new SignLeadActivityBinding<>(target, finder, source);
  }
}
