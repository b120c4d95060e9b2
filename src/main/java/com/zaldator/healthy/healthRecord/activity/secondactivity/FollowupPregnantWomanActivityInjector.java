/*
 * Supplies a FollowupPregnantWomanActivity with its presenter through Dagger's members-injection
 * contract. The provider is stored by create or the constructor, and injectMembers hands each
 * instance to injectActivity, which passes the instance and provider to the shared base injector.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumVisitContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPregnantWomanActivityInjector implements MembersInjector<FollowupPregnantWomanActivity> {
  private final Provider<PostpartumVisitContract.Presenter> presenterProvider;

  public FollowupPregnantWomanActivityInjector(Provider<PostpartumVisitContract.Presenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupPregnantWomanActivity> create(Provider<PostpartumVisitContract.Presenter> presenterProvider) {
      return new FollowupPregnantWomanActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupPregnantWomanActivity instance) {
      injectActivity(instance);
  }

  public void injectActivity(FollowupPregnantWomanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
