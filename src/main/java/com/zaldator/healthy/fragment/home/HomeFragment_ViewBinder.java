/*
 * Binds a HomeFragment by building a HomeFragmentBinding from the target, finder and source, and
 * returns it as the Unbinder.
 */
package com.zaldator.healthy.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override
  public Unbinder bind(final Finder finder, final HomeFragment target, Object source) {
    return new HomeFragmentBinding<>(target, finder, source);
  }
}
