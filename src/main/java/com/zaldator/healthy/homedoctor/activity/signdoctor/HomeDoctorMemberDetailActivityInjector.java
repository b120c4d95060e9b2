/*
 * Fills in HomeDoctorMemberDetailActivity's injected members. The TeamPresenter provider goes to
 * the shared base-activity helper, and the adapter field is set from a TeamMemberAdapter provider.
 * create is a static factory that passes both providers straight to the constructor.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberAdapter;
import com.zaldator.healthy.homedoctor.contract.impl.TeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDoctorMemberDetailActivityInjector implements MembersInjector<HomeDoctorMemberDetailActivity> {
  private final Provider<TeamPresenter> presenterProvider;

  private final Provider<TeamMemberAdapter> adapterProvider;

  public HomeDoctorMemberDetailActivityInjector(Provider<TeamPresenter> presenterProvider, Provider<TeamMemberAdapter> adapterProvider) {
    // The asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider surfaces later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeDoctorMemberDetailActivity> create(Provider<TeamPresenter> presenterProvider, Provider<TeamMemberAdapter> adapterProvider) {
    return new HomeDoctorMemberDetailActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HomeDoctorMemberDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter step comes first. If it throws, the adapter field stays unset, because the
    // adapter provider is only called after it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }
}
