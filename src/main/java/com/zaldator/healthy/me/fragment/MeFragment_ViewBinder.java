/*
 * Butter Knife's entry point for MeFragment: bind hands the finder, fragment and source to a new
 * MeFragmentUnbinder, which performs the lookups and returns as the Unbinder.
 */
package com.zaldator.healthy.me.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class MeFragment_ViewBinder
  implements ViewBinder<MeFragment> {
  @Override
  public Unbinder bind(Finder finder, MeFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MeFragment target, Object source) {
    // Binding happens inside the unbinder's constructor, so the views are set by the time this
    // returns.
    return new MeFragmentUnbinder<>(target, finder, source);
  }
}
