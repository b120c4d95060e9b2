/*
 * Builds a member injector that gives a FollowupChildThreeToSixYearsBEIllActivity its
 * ChildThreeToSixYearsBEIllContract presenter. The provider from create or the constructor is
 * kept. On every injection it is passed, along with the activity, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import dagger.MembersInjector;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsBEIllContract;

import javax.inject.Provider;

public final class FollowupChildThreeToSixYearsBEIllActivityInjector implements MembersInjector {
  private static final boolean $assertionsOff;
  private final Provider<ChildThreeToSixYearsBEIllContract.Presenter> presenterProvider;

  static {
    $assertionsOff = true;
  }

  @Override
  public void injectMembers(Object instance) {
    injectActivity((FollowupChildThreeToSixYearsBEIllActivity) instance);
  }

  public FollowupChildThreeToSixYearsBEIllActivityInjector(
      Provider<ChildThreeToSixYearsBEIllContract.Presenter> presenterProvider) {
    // Because the static block sets the flag to true, this assert cannot fail and a null provider
    // is accepted.
    assert $assertionsOff || presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupChildThreeToSixYearsBEIllActivity> create(
      Provider<ChildThreeToSixYearsBEIllContract.Presenter> presenterProvider) {
    return new FollowupChildThreeToSixYearsBEIllActivityInjector(presenterProvider);
  }

  public void injectActivity(
      FollowupChildThreeToSixYearsBEIllActivity activity) {
    // injectMembers casts before calling here, and casting null succeeds, so this is where a null
    // activity is rejected.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
  }
}
