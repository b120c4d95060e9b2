/*
 * ButterKnife ViewBinder for SignNoticeActivity. bind delegates to bindActivity, which returns a
 * new SignNoticeActivityBinding for the target, finder and source as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignNoticeActivity_ViewBinder implements ViewBinder<SignNoticeActivity> {
  @Override
  public Unbinder bind(Finder finder, SignNoticeActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, SignNoticeActivity target, Object source) {
    return new SignNoticeActivityBinding<>(target, finder, source);
  }
}
