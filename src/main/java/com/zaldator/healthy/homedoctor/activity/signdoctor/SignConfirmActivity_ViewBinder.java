/*
 * Butter Knife view binder for SignConfirmActivity: bind forwards to bindActivity, which returns a
 * new SignConfirmActivityBinding built from target, finder and source as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignConfirmActivity_ViewBinder implements ViewBinder<SignConfirmActivity> {
  @Override
  public Unbinder bind(Finder finder, SignConfirmActivity target, Object source) {
    return bindActivity(finder, target, source);
  }


  public Unbinder bindActivity(Finder finder, final SignConfirmActivity target, Object source) {
    return new SignConfirmActivityBinding<>(target, finder, source);
  }
}
