/*
 * Fills the injected members of an OfPatientActivity from three providers. The presenter provider
 * is passed to BaseActivityMembersInjector, and the adapter and event bus fields each get one
 * get() from their providers. create() and the constructor only store the providers, and
 * injectMembers applies them to each activity instance in a fixed order.
 */
package com.zaldator.healthy.me;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.me.model.PatientAdapter;
import com.zaldator.healthy.me.presenter.PatientListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfPatientActivity_MembersInjector
    implements MembersInjector<OfPatientActivity> {
  private final Provider<PatientListPresenter> presenterProvider;

  private final Provider<PatientAdapter> adapterProvider;

  private final Provider<RxBus> rxBusProvider;

  public OfPatientActivity_MembersInjector(
      Provider<PatientListPresenter> presenterProvider,
      Provider<PatientAdapter> adapterProvider,
      Provider<RxBus> rxBusProvider) {
    // The asserts apply only with assertions enabled; without them a null provider is kept and
    // surfaces only when injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<OfPatientActivity> create(
      Provider<PatientListPresenter> presenterProvider,
      Provider<PatientAdapter> adapterProvider,
      Provider<RxBus> rxBusProvider) {
    return new OfPatientActivity_MembersInjector(presenterProvider, adapterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(OfPatientActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is handled first, then the adapter, then the bus, each with a fresh get() on
    // every injectMembers call.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
    instance.eventBus = rxBusProvider.get();
  }
}
