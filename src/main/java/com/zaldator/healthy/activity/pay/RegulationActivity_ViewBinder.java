/*
 * Butter Knife ViewBinder for RegulationActivity. bind returns a new RegulationActivityViewBinding
 * for the target, finder and source as the Unbinder.
 */
package com.zaldator.healthy.activity.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegulationActivity_ViewBinder implements ViewBinder<RegulationActivity> {
  @Override
  public Unbinder bind(Finder finder, RegulationActivity target, Object source) {
    return new RegulationActivityViewBinding<>(target, finder, source);
  }
}
