/*
 * Fills the injected fields of an AddressEditActivity from five Dagger providers. The presenter is
 * set through BaseActivityMembersInjector.injectPresenter. The province, city and district
 * adapters and the RxBus are then taken from their providers with get() and written straight into
 * the activity. Obtain an instance through create or the constructor, then call injectMembers once
 * the activity exists.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;
import com.zaldator.healthy.homedoctor.contract.ServiceOrderContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressEditActivityMembersInjector
    implements MembersInjector<AddressEditActivity> {
  private final Provider<ServiceOrderContract.Presenter> contractPresenterProvider;

  private final Provider<CityFilterAdapter> provinceAdapterProvider;

  private final Provider<CityChoiceAdapter> cityAdapterProvider;

  private final Provider<CityPickAdapter> districtAdapterProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * The assert lines run only when Java assertions are enabled. Otherwise a null provider is
   * accepted here and fails later, when injectMembers calls get() on it.
   */
  public AddressEditActivityMembersInjector(
      Provider<ServiceOrderContract.Presenter> contractPresenterProvider,
      Provider<CityFilterAdapter> provinceAdapterProvider,
      Provider<CityChoiceAdapter> cityAdapterProvider,
      Provider<CityPickAdapter> districtAdapterProvider,
      Provider<RxBus> rxBusProvider) {
    assert contractPresenterProvider != null;
    this.contractPresenterProvider = contractPresenterProvider;
    assert provinceAdapterProvider != null;
    this.provinceAdapterProvider = provinceAdapterProvider;
    assert cityAdapterProvider != null;
    this.cityAdapterProvider = cityAdapterProvider;
    assert districtAdapterProvider != null;
    this.districtAdapterProvider = districtAdapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order. The parameter
   * order must match, because all three adapter providers differ only in type.
   */
  public static MembersInjector<AddressEditActivity> create(
      Provider<ServiceOrderContract.Presenter> contractPresenterProvider,
      Provider<CityFilterAdapter> provinceAdapterProvider,
      Provider<CityChoiceAdapter> cityAdapterProvider,
      Provider<CityPickAdapter> districtAdapterProvider,
      Provider<RxBus> rxBusProvider) {
    return new AddressEditActivityMembersInjector(
        contractPresenterProvider,
        provinceAdapterProvider,
        cityAdapterProvider,
        districtAdapterProvider,
        rxBusProvider);
  }

  /**
   * A null activity is rejected up front with a NullPointerException, before any provider is
   * touched.
   */
  @Override
  public void injectMembers(AddressEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first, then the adapters and the bus. Each get() runs on every
    // injectMembers call, so whether an activity receives a shared or fresh adapter depends on how
    // the providers are scoped.
    BaseActivityMembersInjector.injectPresenter(instance, contractPresenterProvider);
    // The provinceAdapter field receives a CityFilterAdapter, cityAdapter a CityChoiceAdapter, and
    // districtAdapter a CityPickAdapter.
    instance.provinceAdapter = provinceAdapterProvider.get();
    instance.cityAdapter = cityAdapterProvider.get();
    instance.districtAdapter = districtAdapterProvider.get();
    instance.eventBus = rxBusProvider.get();
  }
}
