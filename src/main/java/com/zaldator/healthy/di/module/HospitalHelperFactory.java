/*
 * Supplies CityAdapter via HospitalListModule.provideHospitalHelper, which builds a new
 * CityAdapter on the hospital list activity on every call, so each get yields a distinct adapter
 * and a null result throws NullPointerException.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.adapter.city.CityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HospitalHelperFactory implements Factory<CityAdapter> {
  private final HospitalListModule module;

  public HospitalHelperFactory(HospitalListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CityAdapter get() {
    return Preconditions.checkNotNull(
        module.provideHospitalHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityAdapter> create(HospitalListModule module) {
    return new HospitalHelperFactory(module);
  }
}
