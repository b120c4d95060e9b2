/*
 * Adapts FamilyMemberAddModule.provideCropOptions() to Dagger's Factory interface. Each get()
 * builds a new 1:1, 600 by 600 crop options object through the module, and a null result is
 * rejected with a NullPointerException.
 */
package com.zaldator.healthy.homedoctor.di;

import com.jph.takephoto.model.CropOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CropOptionsFactory implements Factory<CropOptions> {
  private final FamilyMemberAddModule module;

  public CropOptionsFactory(FamilyMemberAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CropOptions get() {
    return Preconditions.checkNotNull(
        module.provideCropOptions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CropOptions> create(FamilyMemberAddModule module) {
    return new CropOptionsFactory(module);
  }
}
