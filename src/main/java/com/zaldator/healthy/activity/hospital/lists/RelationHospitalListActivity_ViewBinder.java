/*
 * Binds the annotated views of RelationHospitalListActivity by creating a
 * RelationHospitalListActivityBinding for the given target and source. The binding is returned as
 * the Unbinder.
 */
package com.zaldator.healthy.activity.hospital.lists;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelationHospitalListActivity_ViewBinder implements ViewBinder<RelationHospitalListActivity> {
  @Override
  public Unbinder bind(Finder finder, final RelationHospitalListActivity target, Object source) {
    return new RelationHospitalListActivityBinding<>(target, finder, source);
  }
}
