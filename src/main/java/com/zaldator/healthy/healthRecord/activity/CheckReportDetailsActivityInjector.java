/*
 * Injects a CheckReportDetailsActivity with only its CheckReportContract presenter, which goes
 * through the base-activity helper; unlike the examination injectors, it supplies no adapter.
 * create is a static factory over the one-argument constructor.
 */
package com.zaldator.healthy.healthRecord.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.CheckReportContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckReportDetailsActivityInjector implements MembersInjector<CheckReportDetailsActivity> {
  private final Provider<CheckReportContract.Presenter> presenterProvider;

  public CheckReportDetailsActivityInjector(
      Provider<CheckReportContract.Presenter> presenterProvider) {

    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckReportDetailsActivity> create(
      Provider<CheckReportContract.Presenter> presenterProvider) {
    return new CheckReportDetailsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckReportDetailsActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
