/*
 * Gives a FollowupPsychosisActivity its presenter under Dagger's members-injection contract.
 * injectMembers forwards to injectActivity, which rejects a null activity and lets the shared base
 * injector set the presenter from the stored provider.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPsychosisActivityInjector implements MembersInjector<FollowupPsychosisActivity> {
  private final Provider<MentalIllnessContract.Presenter> presenterProvider;

  public FollowupPsychosisActivityInjector(Provider<MentalIllnessContract.Presenter> presenterProvider) {
    // This check runs only when assertions are enabled, and otherwise a null provider is kept as
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupPsychosisActivity> create(Provider<MentalIllnessContract.Presenter> presenterProvider) {
      return new FollowupPsychosisActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupPsychosisActivity instance) {
      injectActivity(instance);
  }

  public void injectActivity(FollowupPsychosisActivity instance) {
    if (instance == null) {
      // The throw happens before the presenter step, so nothing is touched for a null activity.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
