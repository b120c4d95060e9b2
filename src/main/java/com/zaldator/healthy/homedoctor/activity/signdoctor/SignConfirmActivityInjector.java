/*
 * Injects SignConfirmActivity with a ServiceOrderPresenter through the shared base-activity
 * helper, then sets its adapter field from a TeamMemberAdapter2 provider and its rxBus field from
 * an RxBus provider. create takes the same three providers in the same order as the constructor
 * and passes them straight through.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberAdapter2;
import com.zaldator.healthy.homedoctor.contract.impl.ServiceOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignConfirmActivityInjector implements MembersInjector<SignConfirmActivity> {
  private final Provider<ServiceOrderPresenter> presenterProvider;

  private final Provider<TeamMemberAdapter2> adapterProvider;

  private final Provider<RxBus> rxBusProvider;

  public SignConfirmActivityInjector(Provider<ServiceOrderPresenter> presenterProvider,
      Provider<TeamMemberAdapter2> adapterProvider, Provider<RxBus> rxBusProvider) {
    // Each assert guards one provider but only when Java assertions are enabled; otherwise a null
    // provider fails later, at the get call in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<SignConfirmActivity> create(
      Provider<ServiceOrderPresenter> presenterProvider,
      Provider<TeamMemberAdapter2> adapterProvider, Provider<RxBus> rxBusProvider) {
    return new SignConfirmActivityInjector(presenterProvider, adapterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(SignConfirmActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three steps run in a fixed order: presenter, adapter, then bus. If a provider's get
    // throws, the fields after it stay unset.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }
}
