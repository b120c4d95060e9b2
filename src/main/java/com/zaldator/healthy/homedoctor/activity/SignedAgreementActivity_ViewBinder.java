package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to SignedAgreementActivityBinding. Its Unbinder releases the toolbar and
 * WebView bindings.
 */
public final class SignedAgreementActivity_ViewBinder implements ViewBinder<SignedAgreementActivity> {
  @Override
  public Unbinder bind(Finder finder, SignedAgreementActivity target, Object source) {
    return new SignedAgreementActivityBinding<>(target, finder, source);
  }

}
