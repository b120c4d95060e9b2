/*
 * Each get() builds a new RxPermissions for the module's activity through provideRxPermissions.
 * The type is written fully qualified throughout because it is not imported. Null is refused with
 * a NullPointerException.
 */
package com.zaldator.healthy.me.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideRxPermissionsFactory
    implements Factory<com.tbruyelle.rxpermissions.RxPermissions> {
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvideRxPermissionsFactory(PersonalInfoModule module) {
    // Runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public com.tbruyelle.rxpermissions.RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.tbruyelle.rxpermissions.RxPermissions> create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvideRxPermissionsFactory(module);
  }
}
