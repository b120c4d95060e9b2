/*
 * Does the same job as the add-screen crop factory, but is backed by FamilyMemberEditModule. Every
 * get() delegates to provideCropOptions(), which returns a new square 600 by 600 options object,
 * and a null result throws NullPointerException with the fixed message.
 */
package com.zaldator.healthy.homedoctor.di;

import com.jph.takephoto.model.CropOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCropOptionsFactory implements Factory<CropOptions> {
  private final FamilyMemberEditModule module;

  public EditCropOptionsFactory(FamilyMemberEditModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CropOptions get() {
    return Preconditions.checkNotNull(
        module.provideCropOptions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CropOptions> create(FamilyMemberEditModule module) {
    return new EditCropOptionsFactory(module);
  }
}
