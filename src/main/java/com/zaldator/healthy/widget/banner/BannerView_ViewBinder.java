/*
 * Butter Knife entry point for BannerView: each bind call creates an unbinder that looks up and
 * assigns its views.
 */
package com.zaldator.healthy.widget.banner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BannerView_ViewBinder implements ViewBinder<BannerView> {
  @Override
  public Unbinder bind(Finder finder, BannerView target, Object source) {
    return new BannerViewUnbinder<>(target, finder, source);
  }
}
