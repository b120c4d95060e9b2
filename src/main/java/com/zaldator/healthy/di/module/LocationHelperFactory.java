/*
 * Supplies CitySearchAdapter from LocationModule.provideLocationHelper, which makes a new adapter
 * on the LocationActivity per call; the factory stores only the module and checks each result is
 * non-null before handing it out.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.location.CitySearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationHelperFactory implements Factory<CitySearchAdapter> {
  private final LocationModule module;

  public LocationHelperFactory(LocationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CitySearchAdapter get() {
    return Preconditions.checkNotNull(
        module.provideLocationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CitySearchAdapter> create(LocationModule module) {
    return new LocationHelperFactory(module);
  }
}
