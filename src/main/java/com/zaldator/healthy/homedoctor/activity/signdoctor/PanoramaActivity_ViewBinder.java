/*
 * Butter Knife view binder for PanoramaActivity: bind forwards to bindActivity, which returns a
 * new PanoramaActivityBinding built from target, finder and source as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PanoramaActivity_ViewBinder implements ViewBinder<PanoramaActivity> {
  @Override
  public Unbinder bind(Finder finder, PanoramaActivity target, Object source) {
    return bindActivity(finder, target, source);
  }


  public Unbinder bindActivity(Finder finder, final PanoramaActivity target, Object source) {
    return new PanoramaActivityBinding<>(target, finder, source);
  }
}
