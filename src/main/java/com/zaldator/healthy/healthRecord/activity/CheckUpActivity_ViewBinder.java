/*
 * Gives ButterKnife a ViewBinder for CheckUpActivity. bind builds a CheckUpActivityBinding from
 * the target, finder and source, and returns it as the Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckUpActivity_ViewBinder implements ViewBinder<CheckUpActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckUpActivity target, Object source) {
    return new CheckUpActivityBinding<>(target, finder, source);
  }
}
