/*
 * Returns the module's activity as the CityView on each get(), the same object every time. A null
 * result is turned into a NullPointerException.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.view.CityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideCityViewFactory
    implements Factory<CityView> {
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvideCityViewFactory(PersonalInfoModule module) {
    // Active only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CityView get() {
    return Preconditions.checkNotNull(
        module.provideCityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityView> create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvideCityViewFactory(module);
  }
}
