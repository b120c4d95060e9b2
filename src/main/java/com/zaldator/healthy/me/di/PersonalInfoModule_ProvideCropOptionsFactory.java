/*
 * Each get() asks PersonalInfoModule.provideCropOptions for a fresh CropOptions (1:1 at 600 by
 * 600). Null is refused with a NullPointerException carrying the message shown.
 */
package com.zaldator.healthy.me.di;

import com.jph.takephoto.model.CropOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideCropOptionsFactory
    implements Factory<CropOptions> {
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvideCropOptionsFactory(PersonalInfoModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CropOptions get() {
    return Preconditions.checkNotNull(
        module.provideCropOptions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CropOptions> create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvideCropOptionsFactory(module);
  }
}
