package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;
import com.zaldator.healthy.homedoctor.contract.ServiceOrderContract;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills AddressEditActivity's injected members. The presenter goes in through the base activity
 * helper, then the three city adapters and the event bus.
 */
public final class AddressEditActivityMembersInjector
    implements MembersInjector<AddressEditActivity> {
  private final Provider<ServiceOrderContract.Presenter> contractPresenterProvider;

  private final Provider<CityFilterAdapter> addressAdapterProvider;

  private final Provider<CityChoiceAdapter> addressDaoProvider;

  private final Provider<CityPickAdapter> addressListAdapterProvider;

  private final Provider<RxBus> rxBusProvider;

  public AddressEditActivityMembersInjector(
      Provider<ServiceOrderContract.Presenter> contractPresenterProvider,
      Provider<CityFilterAdapter> addressAdapterProvider,
      Provider<CityChoiceAdapter> addressDaoProvider,
      Provider<CityPickAdapter> addressListAdapterProvider,
      Provider<RxBus> rxBusProvider) {
    // Asserts run only with assertions enabled. Without them a null provider is stored and fails
    // on first use.
    assert contractPresenterProvider != null;
    this.contractPresenterProvider = contractPresenterProvider;
    assert addressAdapterProvider != null;
    this.addressAdapterProvider = addressAdapterProvider;
    assert addressDaoProvider != null;
    this.addressDaoProvider = addressDaoProvider;
    assert addressListAdapterProvider != null;
    this.addressListAdapterProvider = addressListAdapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<AddressEditActivity> create(
      Provider<ServiceOrderContract.Presenter> contractPresenterProvider,
      Provider<CityFilterAdapter> addressAdapterProvider,
      Provider<CityChoiceAdapter> addressDaoProvider,
      Provider<CityPickAdapter> addressListAdapterProvider,
      Provider<RxBus> rxBusProvider) {
    return new AddressEditActivityMembersInjector(
        contractPresenterProvider,
        addressAdapterProvider,
        addressDaoProvider,
        addressListAdapterProvider,
        rxBusProvider);
  }

  @Override
  public void injectMembers(AddressEditActivity instance) {
    // A null instance throws here with this message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider names do not match the fields. addressAdapterProvider fills provinceAdapter,
    // addressDaoProvider fills cityAdapter, addressListAdapterProvider fills districtAdapter and
    // rxBusProvider fills eventBus. Keep the constructor and create argument order in step
    // with this.
    BaseActivityMembersInjector.injectPresenter(instance, contractPresenterProvider);
    instance.provinceAdapter = addressAdapterProvider.get();
    instance.cityAdapter = addressDaoProvider.get();
    instance.districtAdapter = addressListAdapterProvider.get();
    instance.eventBus = rxBusProvider.get();
  }
}
