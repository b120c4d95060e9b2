/*
 * Dagger members injector for FollowupAntenatalCareTwoFiveActivity that stores one
 * AntenatalTwoFiveContract presenter provider; injectMembers() forwards to injectActivity(), which
 * throws on a null activity and otherwise passes the activity and that provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalTwoFiveContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupAntenatalCareTwoFiveMembersInjector
    implements MembersInjector<FollowupAntenatalCareTwoFiveActivity> {
  private final Provider<AntenatalTwoFiveContract.Presenter> presenterProvider;

  public FollowupAntenatalCareTwoFiveMembersInjector(
      Provider<AntenatalTwoFiveContract.Presenter> presenterProvider) {
    // Active only when assertions are enabled; without them a null provider is stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupAntenatalCareTwoFiveActivity> create(
      Provider<AntenatalTwoFiveContract.Presenter> presenterProvider) {
    return new FollowupAntenatalCareTwoFiveMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupAntenatalCareTwoFiveActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(FollowupAntenatalCareTwoFiveActivity instance) {
    if (instance == null) {
      // Thrown before the base injector is reached, so nothing is injected into a null activity.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
