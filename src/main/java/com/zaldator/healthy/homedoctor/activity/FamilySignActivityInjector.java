/*
 * Dagger members injector for FamilySignActivity: it keeps four Providers and, on each inject,
 * writes the presenter through the base activity injector and assigns a team adapter, an RxBus and
 * a member relation adapter directly. create builds the injector and injectMembers casts an
 * untyped target and hands it to inject. Providers are stored once and are only queried inside
 * inject.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberRelationAdapter;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberDetailContract;

import javax.inject.Provider;

public final class FamilySignActivityInjector
    implements dagger.MembersInjector {
  /**
   * Always true after the static block, so the constructor accepts null providers and any failure
   * shows only when inject calls get().
   */
  private static final boolean assertionsOff;
  
  private final Provider<FamilyMemberDetailContract.Presenter> presenterProvider;

  /**
   * teamAdapterProvider and adapterProvider feed two different activity fields, teamAdapter and
   * adapter.
   */
  private final Provider<HomeDoctorTeamAdapter> teamAdapterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<TeamMemberRelationAdapter> adapterProvider;

  static {
    assertionsOff = true;
  }

  /**
   * Stores the providers in parameter order; no value is requested here.
   */
  public FamilySignActivityInjector(Provider<FamilyMemberDetailContract.Presenter> presenterProvider, Provider<HomeDoctorTeamAdapter> teamAdapterProvider, Provider<RxBus> rxBusProvider, Provider<TeamMemberRelationAdapter> adapterProvider) {
    if ((!assertionsOff) && (presenterProvider == null)) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if ((!assertionsOff) && (teamAdapterProvider == null)) {
      throw new AssertionError();
    }
    this.teamAdapterProvider = teamAdapterProvider;
    if ((!assertionsOff) && (rxBusProvider == null)) {
      throw new AssertionError();
    }
    this.rxBusProvider = rxBusProvider;
    if ((!assertionsOff) && (adapterProvider == null)) {
      throw new AssertionError();
    }
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns the typed MembersInjector interface built by the constructor.
   */
  public static dagger.MembersInjector<FamilySignActivity> create(Provider<FamilyMemberDetailContract.Presenter> presenterProvider, Provider<HomeDoctorTeamAdapter> teamAdapterProvider, Provider<RxBus> rxBusProvider, Provider<TeamMemberRelationAdapter> adapterProvider) {
    return new FamilySignActivityInjector(presenterProvider, teamAdapterProvider, rxBusProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A target of another type throws ClassCastException before any field is set.
    inject((FamilySignActivity) instance);
  }

  public void inject(FamilySignActivity activity) {
    // Rejects a null activity before any provider is asked for a value.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity, this.presenterProvider);
    // Each assignment takes one get() per inject, so a second inject queries all three providers
    // again.
    activity.teamAdapter = this.teamAdapterProvider.get();
    activity.rxBus = this.rxBusProvider.get();
    activity.adapter = this.adapterProvider.get();
  }
}
