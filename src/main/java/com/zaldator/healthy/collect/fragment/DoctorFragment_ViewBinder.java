/*
 * Gives Butter Knife a DoctorFragmentUnbinder, whose constructor does the view lookup, so binding
 * and the returned Unbinder are one object.
 */
package com.zaldator.healthy.collect.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoctorFragment_ViewBinder implements ViewBinder<DoctorFragment> {
  @Override
  public Unbinder bind(Finder finder, DoctorFragment target, Object source) {
    return new DoctorFragmentUnbinder<>(target, finder, source);
  }
}
