/*
 * Entry point for a HealthRecordTabFragment's view binding: bind delegates to createUnbinder,
 * whose HealthRecordTabFragmentUnbinder constructor performs the lookups, and the returned
 * Unbinder later releases them.
 */
package com.zaldator.healthy.healthRecord.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthRecordTabFragment_ViewBinder implements ViewBinder<HealthRecordTabFragment> {
  @Override
  public Unbinder bind(Finder finder, HealthRecordTabFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, HealthRecordTabFragment target,
      Object source) {
    return new HealthRecordTabFragmentUnbinder<>(target, finder, source);
  }
}
