/*
 * Injects only the TeamPresenter into HomeDoctorTeamDetailActivity, through the shared
 * base-activity helper; no adapter or other field is set. create forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.contract.impl.TeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDoctorTeamDetailActivityInjector implements MembersInjector<HomeDoctorTeamDetailActivity> {
  private final Provider<TeamPresenter> presenterProvider;

  public HomeDoctorTeamDetailActivityInjector(Provider<TeamPresenter> presenterProvider) {
    // This check runs only with Java assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeDoctorTeamDetailActivity> create(Provider<TeamPresenter> presenterProvider) {
    return new HomeDoctorTeamDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeDoctorTeamDetailActivity instance) {
    // A null instance is rejected with an explicit NullPointerException before the provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
