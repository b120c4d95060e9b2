/*
 * Injects a SelfSignActivity with a home-doctor delegate presenter, a team adapter and an RxBus.
 * create or the constructor keeps the three providers, and injectMembers then fills the activity
 * in a fixed order: presenter through BaseActivityMembersInjector, then adapter, then bus.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.contract.HomeDoctorDelegateContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelfSignActivityInjector implements MembersInjector<SelfSignActivity> {
  private final Provider<HomeDoctorDelegateContract.Presenter> presenterProvider;

  private final Provider<HomeDoctorTeamAdapter> adapterProvider;

  private final Provider<RxBus> rxBusProvider;

  public SelfSignActivityInjector(
      Provider<HomeDoctorDelegateContract.Presenter> presenterProvider,
      Provider<HomeDoctorTeamAdapter> adapterProvider,
      Provider<RxBus> rxBusProvider) {
    // The null checks rely on Java assertions and are skipped unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<SelfSignActivity> create(
      Provider<HomeDoctorDelegateContract.Presenter> presenterProvider,
      Provider<HomeDoctorTeamAdapter> adapterProvider,
      Provider<RxBus> rxBusProvider) {
    return new SelfSignActivityInjector(presenterProvider, adapterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(SelfSignActivity instance) {
    // A null activity throws NullPointerException before any provider's get() is called, so no
    // partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // The adapter is whatever adapterProvider yields on this call; whether activities share it
    // depends on the provider's scope.
    instance.adapter = adapterProvider.get();
    // The bus comes from rxBusProvider, with one get() per injection, after the presenter and
    // adapter are set.
    instance.rxBus = rxBusProvider.get();
  }
}
