/*
 * Dagger members injector for AddressAddActivity. It holds one provider per dependency, and
 * injectMembers fills the activity's presenter through the shared base injector, then its
 * province, city and district adapters from their own providers. The static create method and the
 * constructor take the same four providers in the same order, presenter first. injectMembers must
 * be given a non-null activity.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;
import com.zaldator.healthy.homedoctor.contract.CityPickContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressAddActivityMembersInjector
    implements MembersInjector<AddressAddActivity> {
  /**
   * Fixed at true, so each guard in the constructor short-circuits and never throws, and every
   * provider is stored exactly as given.
   */
  private static final boolean assertionsDisabled = true;

  private final Provider<CityFilterAdapter> provinceAdapterProvider;

  private final Provider<CityChoiceAdapter> cityAdapterProvider;

  private final Provider<CityPickAdapter> districtAdapterProvider;

  private final Provider<CityPickContract.Presenter>
      presenterProvider;

  public AddressAddActivityMembersInjector(
      Provider<CityPickContract.Presenter>
          presenterProvider,
      Provider<CityFilterAdapter> provinceAdapterProvider,
      Provider<CityChoiceAdapter> cityAdapterProvider,
      Provider<CityPickAdapter> districtAdapterProvider) {
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsDisabled && provinceAdapterProvider == null) {
      throw new AssertionError();
    }
    this.provinceAdapterProvider = provinceAdapterProvider;
    if (!assertionsDisabled && cityAdapterProvider == null) {
      throw new AssertionError();
    }
    this.cityAdapterProvider = cityAdapterProvider;
    if (!assertionsDisabled && districtAdapterProvider == null) {
      throw new AssertionError();
    }
    this.districtAdapterProvider = districtAdapterProvider;
  }

  public static MembersInjector<AddressAddActivity> create(
      Provider<CityPickContract.Presenter>
          presenterProvider,
      Provider<CityFilterAdapter> provinceAdapterProvider,
      Provider<CityChoiceAdapter> cityAdapterProvider,
      Provider<CityPickAdapter> districtAdapterProvider) {
    return new AddressAddActivityMembersInjector(
        presenterProvider, provinceAdapterProvider, cityAdapterProvider, districtAdapterProvider);
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    // A null activity is rejected up front with an explicit message, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through BaseActivityMembersInjector rather than directly. The three
    // adapters follow, each fetched by its provider's get() at this moment.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.provinceAdapter = provinceAdapterProvider.get();
    instance.cityAdapter = cityAdapterProvider.get();
    instance.districtAdapter = districtAdapterProvider.get();
  }
}
