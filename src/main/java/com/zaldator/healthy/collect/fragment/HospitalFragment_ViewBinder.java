/*
 * Gives Butter Knife a HospitalFragmentUnbinder, whose constructor does the view lookup, so
 * binding and the returned Unbinder are one object.
 */
package com.zaldator.healthy.collect.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HospitalFragment_ViewBinder implements ViewBinder<HospitalFragment> {
  @Override
  public Unbinder bind(Finder finder, HospitalFragment target, Object source) {
    return new HospitalFragmentUnbinder<>(target, finder, source);
  }
}
