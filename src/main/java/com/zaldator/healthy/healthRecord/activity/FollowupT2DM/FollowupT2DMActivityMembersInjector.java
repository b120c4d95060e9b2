/*
 * Injects the presenter into FollowupT2DMActivity by handing its provider to the shared
 * BaseActivityMembersInjector.injectPresenter. DaggerFollowupT2DMComponent builds it through
 * create and passes the DoubleCheck-wrapped provider.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupT2DMActivityMembersInjector
    implements MembersInjector<FollowupT2DMActivity> {
  private final Provider<FollowupT2DMDataContract.Presenter> presenterProvider;

  public FollowupT2DMActivityMembersInjector(
      Provider<FollowupT2DMDataContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupT2DMActivity> create(
      Provider<FollowupT2DMDataContract.Presenter> presenterProvider) {
    return new FollowupT2DMActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupT2DMActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
