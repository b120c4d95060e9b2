/*
 * Binds the annotated views and click handlers of HospitalListActivity by creating a
 * HospitalListActivityBinding for the given target and source. The binding is returned as the
 * Unbinder.
 */
package com.zaldator.healthy.activity.hospital.lists;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HospitalListActivity_ViewBinder implements ViewBinder<HospitalListActivity> {
  @Override
  public Unbinder bind(Finder finder, final HospitalListActivity target, Object source) {
    return new HospitalListActivityBinding<>(target, finder, source);
  }
}
