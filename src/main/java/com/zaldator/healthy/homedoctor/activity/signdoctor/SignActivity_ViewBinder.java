/*
 * Butter Knife view binder for SignActivity: bind forwards to bindActivity, which returns a new
 * SignActivityBinding built from target, finder and source as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignActivity_ViewBinder implements ViewBinder<SignActivity> {
  @Override
  public Unbinder bind(Finder finder, SignActivity target, Object source) {
    return bindActivity(finder, target, source);
  }


  public Unbinder bindActivity(Finder finder, final SignActivity target, Object source) {
    return new SignActivityBinding<>(target, finder, source);
  }
}
