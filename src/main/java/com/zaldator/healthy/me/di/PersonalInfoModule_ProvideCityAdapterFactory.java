/*
 * Hands out a new CityAdapter from PersonalInfoModule.provideCityAdapter on every get(). It never
 * returns null, throwing NullPointerException with the message shown instead.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.model.CityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideCityAdapterFactory
    implements Factory<CityAdapter> {
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvideCityAdapterFactory(PersonalInfoModule module) {
    // The null check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CityAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCityAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityAdapter> create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvideCityAdapterFactory(module);
  }
}
