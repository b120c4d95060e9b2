/*
 * Lets Butter Knife bind a VaccinationCardFirstFragment; each bind call returns a new view binding
 * for that target and source as its Unbinder.
 */
package com.zaldator.healthy.vaccination.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VaccinationCardFirstFragment_ViewBinder implements ViewBinder<VaccinationCardFirstFragment> {
  @Override
  public Unbinder bind(Finder finder, VaccinationCardFirstFragment target, Object source) {
    return new VaccinationCardFirstFragment_ViewBinding<>(target, finder, source);
  }
}
