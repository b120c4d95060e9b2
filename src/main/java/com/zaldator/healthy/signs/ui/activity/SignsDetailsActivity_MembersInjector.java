/*
 * Injects SignsDetailsActivity for Dagger by handing the activity and the presenter provider to
 * the shared base-activity injector; this activity needs no other injected field.
 */
package com.zaldator.healthy.signs.ui.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.signs.contract.StatisticsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignsDetailsActivity_MembersInjector implements MembersInjector<SignsDetailsActivity> {
  private final Provider<StatisticsContract.Presenter> presenterProvider;

  public SignsDetailsActivity_MembersInjector(Provider<StatisticsContract.Presenter> presenterProvider) {
    // This assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignsDetailsActivity> create(Provider<StatisticsContract.Presenter> presenterProvider) {
      return new SignsDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignsDetailsActivity instance) {
    // A null target is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
