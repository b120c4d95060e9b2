/*
 * Produces a HospitalListPresenter on each get by reading an RxBus from rxBusProvider and calling
 * HospitalListModule.provideHospitalListPresenter with it. The module is called on every get,
 * since nothing is cached here; a null presenter throws NullPointerException.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.activity.hospital.lists.HospitalListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HospitalListPresenterFactory implements Factory<HospitalListPresenter> {
  private final HospitalListModule module;
  private final Provider<RxBus> rxBusProvider;

  public HospitalListPresenterFactory(HospitalListModule module, Provider<RxBus> rxBusProvider) {
    assert module != null;
    this.module = module;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public HospitalListPresenter get() {
    // The bus is fetched at each get, not at construction, so it is whatever rxBusProvider returns
    // at that moment.
    return Preconditions.checkNotNull(
        module.provideHospitalListPresenter(rxBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HospitalListPresenter> create(
      HospitalListModule module, Provider<RxBus> rxBusProvider) {
    return new HospitalListPresenterFactory(module, rxBusProvider);
  }
}
