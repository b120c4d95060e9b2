package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;
import com.zaldator.healthy.homedoctor.contract.CityPickContract;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for AddressAddActivity. It sets the presenter through the base injector,
 * then three adapters.
 */
public final class AddressAddActivityMembersInjector
    implements MembersInjector<AddressAddActivity> {
  /**
   * Always true, so the null checks below never throw. A null provider only fails when
   * injectMembers calls it.
   */
  private static final boolean assertionsDisabled = true;

  private final Provider<CityFilterAdapter> adapterProvider;

  private final Provider<CityChoiceAdapter> presenterProvider;

  private final Provider<CityPickAdapter> helperProvider;

  private final Provider<CityPickContract.Presenter>
      contractProvider;

  /**
   * Argument order is presenter, then province, city and district adapter providers; create keeps
   * the same order.
   */
  public AddressAddActivityMembersInjector(
      Provider<CityPickContract.Presenter>
          contractProvider,
      Provider<CityFilterAdapter> adapterProvider,
      Provider<CityChoiceAdapter> presenterProvider,
      Provider<CityPickAdapter> helperProvider) {
    if (!assertionsDisabled && contractProvider == null) {
      throw new AssertionError();
    }
    this.contractProvider = contractProvider;
    if (!assertionsDisabled && adapterProvider == null) {
      throw new AssertionError();
    }
    this.adapterProvider = adapterProvider;
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsDisabled && helperProvider == null) {
      throw new AssertionError();
    }
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<AddressAddActivity> create(
      Provider<CityPickContract.Presenter>
          contractProvider,
      Provider<CityFilterAdapter> adapterProvider,
      Provider<CityChoiceAdapter> presenterProvider,
      Provider<CityPickAdapter> helperProvider) {
    return new AddressAddActivityMembersInjector(
        contractProvider, adapterProvider, presenterProvider, helperProvider);
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, contractProvider);
    // Each provider feeds one field: adapterProvider to provinceAdapter, presenterProvider to
    // cityAdapter, helperProvider to districtAdapter.
    instance.provinceAdapter = adapterProvider.get();
    instance.cityAdapter = presenterProvider.get();
    instance.districtAdapter = helperProvider.get();
  }
}
