/*
 * Fills in SignHomeDoctorDetailActivity's injected members. The TeamPresenter provider goes to the
 * shared base-activity helper, and the adapter field is set from a TeamMemberAdapter provider.
 * create is a static factory that forwards both providers to the constructor.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberAdapter;
import com.zaldator.healthy.homedoctor.contract.impl.TeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignHomeDoctorDetailActivityInjector implements MembersInjector<SignHomeDoctorDetailActivity> {
  private final Provider<TeamPresenter> presenterProvider;

  private final Provider<TeamMemberAdapter> adapterProvider;

  public SignHomeDoctorDetailActivityInjector(Provider<TeamPresenter> presenterProvider,
      Provider<TeamMemberAdapter> adapterProvider) {
    // The asserts are effective only with Java assertions enabled; otherwise a null provider is
    // stored and fails when injectMembers uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SignHomeDoctorDetailActivity> create(
      Provider<TeamPresenter> presenterProvider, Provider<TeamMemberAdapter> adapterProvider) {
    return new SignHomeDoctorDetailActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SignHomeDoctorDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected before the adapter, so a failure in the presenter step leaves the
    // adapter field unset.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }
}
