/*
 * Builds a member injector that supplies a FollowupChildThreeToSixYearsGrowthDetectionActivity
 * with a ChildHealthCheckContract presenter. create returns it typed as a MembersInjector for that
 * activity. Each injectActivity call hands the activity and the stored provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import dagger.MembersInjector;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildHealthCheckContract;

import javax.inject.Provider;

public final class FollowupChildThreeToSixYearsGrowthDetectionActivityInjector implements MembersInjector {
  private static final boolean $assertionsOff;
  private final Provider<ChildHealthCheckContract.Presenter> presenterProvider;

  static {
    $assertionsOff = true;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not of this activity type throws ClassCastException at this cast, while
    // null gets through and fails in injectActivity.
    injectActivity((FollowupChildThreeToSixYearsGrowthDetectionActivity) instance);
  }

  public FollowupChildThreeToSixYearsGrowthDetectionActivityInjector(
      Provider<ChildHealthCheckContract.Presenter> presenterProvider) {
    assert $assertionsOff || presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupChildThreeToSixYearsGrowthDetectionActivity> create(
      Provider<ChildHealthCheckContract.Presenter> presenterProvider) {
    return new FollowupChildThreeToSixYearsGrowthDetectionActivityInjector(presenterProvider);
  }

  public void injectActivity(
      FollowupChildThreeToSixYearsGrowthDetectionActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a presenter, so when it is invoked is up to
    // injectPresenter.
    BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
  }
}
