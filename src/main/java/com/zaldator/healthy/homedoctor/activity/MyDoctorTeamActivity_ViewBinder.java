/*
 * Lets ButterKnife bind a MyDoctorTeamActivity by building a MyDoctorTeamActivityViewBinder from
 * the target, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to MyDoctorTeamActivityViewBinder.
 */
public final class MyDoctorTeamActivity_ViewBinder implements ViewBinder<MyDoctorTeamActivity> {
  @Override
  public Unbinder bind(Finder finder, MyDoctorTeamActivity target, Object source) {
    return new MyDoctorTeamActivityViewBinder<>(target, finder, source);
  }
}
