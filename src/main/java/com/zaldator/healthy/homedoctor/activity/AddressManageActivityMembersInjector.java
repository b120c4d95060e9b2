/*
 * Injects an AddressManageActivity with a ProfileContract presenter, an AddressManageAdapter and
 * an RxBus taken from Dagger providers. The presenter goes through
 * BaseActivityMembersInjector.injectPresenter, and the other two values are written straight into
 * the activity's fields.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.homedoctor.adapter.AddressManageAdapter;
import com.zaldator.healthy.homedoctor.contract.ProfileContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressManageActivityMembersInjector
    implements MembersInjector<AddressManageActivity> {
  private final Provider<ProfileContract.Presenter> contractPresenterProvider;

  private final Provider<AddressManageAdapter> manageAdapterProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Provider null checks here are asserts, so they take effect only when assertions are enabled.
   * Otherwise a null provider fails at its first get().
   */
  public AddressManageActivityMembersInjector(
      Provider<ProfileContract.Presenter> contractPresenterProvider,
      Provider<AddressManageAdapter> manageAdapterProvider,
      Provider<RxBus> rxBusProvider) {
    assert contractPresenterProvider != null;
    this.contractPresenterProvider = contractPresenterProvider;
    assert manageAdapterProvider != null;
    this.manageAdapterProvider = manageAdapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Factory that passes the providers straight to the constructor.
   */
  public static MembersInjector<AddressManageActivity> create(
      Provider<ProfileContract.Presenter> contractPresenterProvider,
      Provider<AddressManageAdapter> manageAdapterProvider,
      Provider<RxBus> rxBusProvider) {
    return new AddressManageActivityMembersInjector(
        contractPresenterProvider, manageAdapterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(AddressManageActivity instance) {
    // A null activity fails at once with a NullPointerException, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the adapter and the bus, using the shared base-activity helper.
    BaseActivityMembersInjector.injectPresenter(instance, contractPresenterProvider);
    // manageAdapterProvider fills addressAdapter and rxBusProvider fills eventBus. Keep the
    // constructor and create argument order matching this.
    instance.addressAdapter = manageAdapterProvider.get();
    instance.eventBus = rxBusProvider.get();
  }
}
