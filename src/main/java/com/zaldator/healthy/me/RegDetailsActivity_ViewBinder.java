/*
 * Binds a RegDetailsActivity. bind delegates to createBinding, which returns a new
 * RegDetailsBinding over the target, finder and source as the Unbinder.
 */
package com.zaldator.healthy.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegDetailsActivity_ViewBinder implements ViewBinder<RegDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, RegDetailsActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, RegDetailsActivity target, Object source) {
    return new RegDetailsBinding<>(target, finder, source);
  }
}
