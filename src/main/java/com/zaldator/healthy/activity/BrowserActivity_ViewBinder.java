/*
 * Butter Knife entry point for BrowserActivity: bind() hands the target, finder and source to a
 * new BrowserActivityBinder and returns it as the Unbinder.
 */
package com.zaldator.healthy.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BrowserActivity_ViewBinder implements ViewBinder<BrowserActivity> {
  @Override
  public Unbinder bind(Finder finder, BrowserActivity target, Object source) {
    return new BrowserActivityBinder<>(target, finder, source);
  }
}
