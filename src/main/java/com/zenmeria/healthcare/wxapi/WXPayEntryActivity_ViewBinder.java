/*
 * Butter Knife entry point whose bind call builds the unbinder, which performs all lookups and
 * wiring at construction.
 */
package com.zenmeria.healthcare.wxapi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WXPayEntryActivity_ViewBinder implements ViewBinder<WXPayEntryActivity> {
  @Override
  public Unbinder bind(Finder finder, WXPayEntryActivity target, Object source) {
    return new WXPayEntryActivityUnbinder<>(target, finder, source);
  }
}
