/*
 * Dagger members injector for FollowupChildTwelveToThirtyMonthsBEIllActivity. It stores a
 * ChildTwelveToThirtyMonthsBEIllContract presenter provider, which it gets through the constructor
 * or create. injectMembers rejects a null activity and lets
 * BaseActivityMembersInjector.injectPresenter assign the presenter from that provider.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsBEIllContract;

public final class FollowupChildTwelveToThirtyMonthsBEIll_MembersInjector
    implements MembersInjector<FollowupChildTwelveToThirtyMonthsBEIllActivity> {
  private final Provider<ChildTwelveToThirtyMonthsBEIllContract.Presenter> presenterProvider;

  public FollowupChildTwelveToThirtyMonthsBEIll_MembersInjector(
      Provider<ChildTwelveToThirtyMonthsBEIllContract.Presenter> presenterProvider) {
    // Only checked when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupChildTwelveToThirtyMonthsBEIllActivity> create(
      Provider<ChildTwelveToThirtyMonthsBEIllContract.Presenter> presenterProvider) {
    return new FollowupChildTwelveToThirtyMonthsBEIll_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupChildTwelveToThirtyMonthsBEIllActivity instance) {
    // A null activity throws here, before the provider is ever asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
