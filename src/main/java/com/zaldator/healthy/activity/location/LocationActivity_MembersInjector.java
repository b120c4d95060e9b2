/*
 * Supplies a LocationActivity with its presenter and two adapters from the providers it is built
 * with. create is a static shorthand for the constructor. injectMembers pulls one value from each
 * provider per call and stores it in the activity's fields, setting the presenter through the base
 * activity helper.
 */
package com.zaldator.healthy.activity.location;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.widget.quickindex.SectionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector
    implements MembersInjector<LocationActivity> {
  private final Provider<LocationPresenter> presenterProvider;
  private final Provider<SectionAdapter> cityAdapterProvider;
  private final Provider<CitySearchAdapter> searchAdapterProvider;

  public LocationActivity_MembersInjector(
      Provider<LocationPresenter> presenterProvider,
      Provider<SectionAdapter> cityAdapterProvider,
      Provider<CitySearchAdapter> searchAdapterProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cityAdapterProvider != null;
    this.cityAdapterProvider = cityAdapterProvider;
    assert searchAdapterProvider != null;
    this.searchAdapterProvider = searchAdapterProvider;
  }

  public static MembersInjector<LocationActivity> create(
        Provider<LocationPresenter> presenterProvider,
      Provider<SectionAdapter> cityAdapterProvider,
      Provider<CitySearchAdapter> searchAdapterProvider) {  
      return new LocationActivity_MembersInjector(
            presenterProvider, cityAdapterProvider, searchAdapterProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    // The null check comes first, so no provider is asked for a value when there is no activity to
    // fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    instance.cityAdapter = cityAdapterProvider.get();
    instance.searchAdapter = searchAdapterProvider.get();
  }
}
