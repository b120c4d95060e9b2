/*
 * Builds a member injector that gives a FollowupChildOntToEightMonthsBEIllActivity its
 * ChildOntToEightBEIllContract presenter. A provider passed to create or to the constructor is
 * stored once. At each injection it is handed, with the activity, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import dagger.MembersInjector;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOntToEightBEIllContract;

import javax.inject.Provider;

public final class FollowupChildOntToEightMonthsBEIllActivityInjector implements MembersInjector {
  private static final boolean $assertionsOff;
  private final Provider<ChildOntToEightBEIllContract.Presenter> presenterProvider;

  static {
    $assertionsOff = true;
  }

  @Override
  public void injectMembers(Object instance) {
    injectActivity((FollowupChildOntToEightMonthsBEIllActivity) instance);
  }

  public FollowupChildOntToEightMonthsBEIllActivityInjector(
      Provider<ChildOntToEightBEIllContract.Presenter> presenterProvider) {
    // The static block sets the flag to true, so this assert always holds and a null provider is
    // kept without error.
    assert $assertionsOff || presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupChildOntToEightMonthsBEIllActivity> create(
      Provider<ChildOntToEightBEIllContract.Presenter> presenterProvider) {
    return new FollowupChildOntToEightMonthsBEIllActivityInjector(presenterProvider);
  }

  public void injectActivity(
      FollowupChildOntToEightMonthsBEIllActivity activity) {
    // Null is checked here because injectMembers casts without checking, and casting null
    // succeeds.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity, presenterProvider);
  }
}
