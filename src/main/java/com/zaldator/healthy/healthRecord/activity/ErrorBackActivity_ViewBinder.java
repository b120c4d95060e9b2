/*
 * ButterKnife ViewBinder for ErrorBackActivity. bind wraps the target, finder and source in an
 * ErrorBackActivityBinding and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorBackActivity_ViewBinder implements ViewBinder<ErrorBackActivity> {
  @Override
  public Unbinder bind(Finder finder, ErrorBackActivity target, Object source) {
    return new ErrorBackActivityBinding<>(target, finder, source);
  }
}
