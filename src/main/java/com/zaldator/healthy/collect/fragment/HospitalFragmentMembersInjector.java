/*
 * Fills a HospitalFragment's dependencies from three Providers held since construction: the
 * presenter through BaseFragmentMembersInjector.injectPresenter, then the adapter and RxBus by
 * direct field assignment. create is a static factory equal to calling the constructor. One
 * injector can serve any number of fragments, and each injectMembers call asks every Provider
 * once.
 */
package com.zaldator.healthy.collect.fragment;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.collect.adapter.HospitalAdapter;
import com.zaldator.healthy.collect.presenter.HospitalListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HospitalFragmentMembersInjector implements MembersInjector<HospitalFragment> {
  private static final boolean assertionsOff;

  static {
    assertionsOff = true;
  }

  private final Provider<HospitalListPresenter> presenterProvider;

  private final Provider<HospitalAdapter> adapterProvider;

  private final Provider<RxBus> rxBusProvider;

  public HospitalFragmentMembersInjector(
        Provider<HospitalListPresenter> presenterProvider, Provider<HospitalAdapter> adapterProvider,
        Provider<RxBus> rxBusProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && adapterProvider == null) {
      throw new AssertionError();
    }
    this.adapterProvider = adapterProvider;
    if (!assertionsOff && rxBusProvider == null) {
      throw new AssertionError();
    }
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<HospitalFragment> create(
        Provider<HospitalListPresenter> presenterProvider, Provider<HospitalAdapter> adapterProvider,
        Provider<RxBus> rxBusProvider) {
    return new HospitalFragmentMembersInjector(presenterProvider, adapterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(HospitalFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // Direct assignment works because adapter and rxBus have package access and this class shares
    // HospitalFragment's package.
    instance.adapter = adapterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }
}
