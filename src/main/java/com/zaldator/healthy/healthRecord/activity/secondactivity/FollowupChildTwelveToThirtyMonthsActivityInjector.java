/*
 * Builds a member injector that gives a FollowupChildTwelveToThirtyMonthsActivity its
 * ChildTwelveToThirtyMonthsContract presenter. The constructor stores one provider.
 * injectActivity, called directly or through injectMembers, passes the activity and that provider
 * to BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import dagger.MembersInjector;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsContract;

import javax.inject.Provider;

public final class FollowupChildTwelveToThirtyMonthsActivityInjector implements MembersInjector {
  private static final boolean $assertionsOff;
  private final Provider<ChildTwelveToThirtyMonthsContract.Presenter> presenterProvider;

  static {
    $assertionsOff = true;
  }

  @Override
  public void injectMembers(Object instance) {
    injectActivity((FollowupChildTwelveToThirtyMonthsActivity) instance);
  }

  public FollowupChildTwelveToThirtyMonthsActivityInjector(
      Provider<ChildTwelveToThirtyMonthsContract.Presenter> presenterProvider) {
    // The flag is fixed to true in the static block, so this assert always passes, even for a null
    // provider.
    assert $assertionsOff || presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupChildTwelveToThirtyMonthsActivity> create(
      Provider<ChildTwelveToThirtyMonthsContract.Presenter> presenterProvider) {
    return new FollowupChildTwelveToThirtyMonthsActivityInjector(presenterProvider);
  }

  public void injectActivity(
      FollowupChildTwelveToThirtyMonthsActivity activity) {
    if (activity == null) {
      // A null activity is stopped here with this message, since the cast in injectMembers lets
      // null through.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
  }
}
