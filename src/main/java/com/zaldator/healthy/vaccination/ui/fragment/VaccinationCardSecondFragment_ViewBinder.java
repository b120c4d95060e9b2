/*
 * Binds a VaccinationCardSecondFragment's views by building the binding object, whose unbind()
 * undoes the lookups and the click listener.
 */
package com.zaldator.healthy.vaccination.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VaccinationCardSecondFragment_ViewBinder implements ViewBinder<VaccinationCardSecondFragment> {
  @Override
  public Unbinder bind(Finder finder, VaccinationCardSecondFragment target, Object source) {
    return new VaccinationCardSecondFragment_ViewBinding<>(target, finder, source);
  }
}
