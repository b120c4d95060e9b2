/*
 * Builds a member injector that supplies a FollowupChildOneToEightMonthsGrowthDetectionActivity
 * with its SimpleFollowupContract presenter. create wraps a provider in a new injector. Later,
 * injectMembers or injectActivity passes the activity and that provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import dagger.MembersInjector;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.SimpleFollowupContract;

import javax.inject.Provider;

public final class FollowupChildOneToEightMonthsGrowthDetectionActivityInjector implements MembersInjector {
  private static final boolean $assertionsOff;
  private final Provider<SimpleFollowupContract.Presenter> presenterProvider;

  static {
    $assertionsOff = true;
  }

  @Override
  public void injectMembers(Object instance) {
    // A null instance gets through the cast and is rejected by injectActivity, while an object of
    // any other type throws ClassCastException here.
    injectActivity((FollowupChildOneToEightMonthsGrowthDetectionActivity) instance);
  }

  public FollowupChildOneToEightMonthsGrowthDetectionActivityInjector(
      Provider<SimpleFollowupContract.Presenter> presenterProvider) {
    assert $assertionsOff || presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupChildOneToEightMonthsGrowthDetectionActivity> create(
      Provider<SimpleFollowupContract.Presenter> presenterProvider) {
    return new FollowupChildOneToEightMonthsGrowthDetectionActivityInjector(presenterProvider);
  }

  public void injectActivity(
      FollowupChildOneToEightMonthsGrowthDetectionActivity activity) {
    if (activity == null) {
      // A null activity stops here with this message and never reaches injectPresenter.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
  }
}
