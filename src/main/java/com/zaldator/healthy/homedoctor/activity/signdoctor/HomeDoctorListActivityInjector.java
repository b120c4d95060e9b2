/*
 * Fills in HomeDoctorListActivity's injected members from two Dagger providers. The
 * HomeDoctorPresenter2 provider is handed to the shared base-activity helper, and then the adapter
 * field is set from its own provider. create is a static factory that forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorListAdapter;
import com.zaldator.healthy.homedoctor.contract.impl.HomeDoctorPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDoctorListActivityInjector implements MembersInjector<HomeDoctorListActivity> {
  private final Provider<HomeDoctorPresenter2> presenterProvider;

  private final Provider<HomeDoctorListAdapter> adapterProvider;

  public HomeDoctorListActivityInjector(Provider<HomeDoctorPresenter2> presenterProvider, Provider<HomeDoctorListAdapter> adapterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeDoctorListActivity> create(Provider<HomeDoctorPresenter2> presenterProvider, Provider<HomeDoctorListAdapter> adapterProvider) {
    return new HomeDoctorListActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HomeDoctorListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes first, then the adapter. Each call asks the providers again, so whether
    // the activity gets a new or a shared adapter depends on how that provider is scoped.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }
}
