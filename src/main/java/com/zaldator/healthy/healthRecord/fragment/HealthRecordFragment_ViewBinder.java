/*
 * Butter Knife binder for HealthRecordFragment. bind forwards to bindFragment, which returns a
 * HealthRecordFragmentUnbinder built from the target, the finder and the source.
 */
package com.zaldator.healthy.healthRecord.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthRecordFragment_ViewBinder implements ViewBinder<HealthRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, HealthRecordFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, HealthRecordFragment target, Object source) {
    return new HealthRecordFragmentUnbinder<>(target, finder, source);
  }
}
