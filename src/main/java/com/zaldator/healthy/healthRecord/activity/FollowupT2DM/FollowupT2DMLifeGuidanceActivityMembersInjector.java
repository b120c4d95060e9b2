/*
 * Injects FollowupT2DMLifeGuidanceActivity's presenter through
 * BaseActivityMembersInjector.injectPresenter, using the provider that
 * DaggerFollowupT2DMLifeGuidanceComponent passes to create. Only the presenter is injected.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupT2DMLifeGuidanceActivityMembersInjector
    implements MembersInjector<FollowupT2DMLifeGuidanceActivity> {
  private final Provider<FollowupT2DMLifeGuidanceContract.Presenter> presenterProvider;

  public FollowupT2DMLifeGuidanceActivityMembersInjector(
      Provider<FollowupT2DMLifeGuidanceContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupT2DMLifeGuidanceActivity> create(
      Provider<FollowupT2DMLifeGuidanceContract.Presenter> presenterProvider) {
    return new FollowupT2DMLifeGuidanceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupT2DMLifeGuidanceActivity instance) {
    // Rejects a null activity with NullPointerException, so the base helper never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
