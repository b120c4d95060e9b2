/*
 * ButterKnife entry point for BNDemoMainActivity. bind returns a new
 * BNDemoMainActivity_ViewBinding built for the target from the finder and source, and that
 * Unbinder later releases the bindings.
 */
package com.zaldator.healthy.activity.hospital.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BNDemoMainActivity_ViewBinder implements ViewBinder<com.zaldator.healthy.activity.hospital.home.BNDemoMainActivity> {
  @Override
  public Unbinder bind(Finder finder, com.zaldator.healthy.activity.hospital.home.BNDemoMainActivity target, Object source) {
    return new com.zaldator.healthy.activity.hospital.home.BNDemoMainActivity_ViewBinding<>(target, finder, source);
  }
}
