/*
 * Builds a member injector that supplies a FollowupChildThreeToSixYearsActivity with a
 * ChildThreeToSixYearsContract presenter. create and the constructor store one provider.
 * injectActivity, reached directly or through injectMembers, passes the activity and that provider
 * to BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import dagger.MembersInjector;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsContract;

import javax.inject.Provider;

public final class FollowupChildThreeToSixYearsActivityInjector implements MembersInjector {
  private static final boolean $assertionsOff;
  /**
   * Final and set once, so every injection done by this instance draws on the same provider.
   */
  private final Provider<ChildThreeToSixYearsContract.Presenter> presenterProvider;

  static {
    $assertionsOff = true;
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point: an object of another type throws ClassCastException, and
    // null flows on to the check in injectActivity.
    injectActivity((FollowupChildThreeToSixYearsActivity) instance);
  }

  public FollowupChildThreeToSixYearsActivityInjector(
      Provider<ChildThreeToSixYearsContract.Presenter> presenterProvider) {
    assert $assertionsOff || presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupChildThreeToSixYearsActivity> create(
      Provider<ChildThreeToSixYearsContract.Presenter> presenterProvider) {
    return new FollowupChildThreeToSixYearsActivityInjector(presenterProvider);
  }

  public void injectActivity(
      FollowupChildThreeToSixYearsActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
  }
}
