/*
 * Dagger members injector for AddressSelectActivity. It holds three providers and, on each
 * injection, fills the activity's presenter through BaseActivityMembersInjector, then its event
 * bus and address adapter from a get() on each provider. create is the factory entry point, and
 * injectMembers accepts an untyped object and forwards it to injectActivity.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.AddressSelectAdapter;
import com.zaldator.healthy.homedoctor.contract.BindCardContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressSelectActivityInjector implements MembersInjector {
  private final Provider<BindCardContract.Presenter> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AddressSelectAdapter> addressAdapterProvider;

  public AddressSelectActivityInjector(
      Provider<BindCardContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<AddressSelectAdapter> addressAdapterProvider) {
    // These asserts run only when the JVM enables assertions. Otherwise a null provider is stored
    // here and fails later, at get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert addressAdapterProvider != null;
    this.addressAdapterProvider = addressAdapterProvider;
  }

  public static MembersInjector<AddressSelectActivity> create(
      Provider<BindCardContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<AddressSelectAdapter> addressAdapterProvider) {
    return new AddressSelectActivityInjector(presenterProvider, rxBusProvider, addressAdapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An object that is not an AddressSelectActivity throws ClassCastException here, before the
    // null check in injectActivity is reached.
    injectActivity((AddressSelectActivity) instance);
  }

  public void injectActivity(AddressSelectActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(activity,
        presenterProvider);
    activity.eventBus = rxBusProvider.get();
    activity.addressAdapter = addressAdapterProvider.get();
  }
}
