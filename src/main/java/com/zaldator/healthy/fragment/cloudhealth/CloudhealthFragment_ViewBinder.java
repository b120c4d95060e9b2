/*
 * Butter Knife binder for CloudhealthFragment: bind passes the finder, fragment and source to
 * FragmentUnbinder, whose constructor does the view lookups.
 */
package com.zaldator.healthy.fragment.cloudhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CloudhealthFragment_ViewBinder implements ViewBinder<CloudhealthFragment> {
  @Override
  public Unbinder bind(Finder finder, CloudhealthFragment target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }
}
