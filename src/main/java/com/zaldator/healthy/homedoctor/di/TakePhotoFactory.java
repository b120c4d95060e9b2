/*
 * Factory<TakePhoto> backed by FamilyMemberAddModule.provideTakePhoto(). Each get() builds a new
 * TakePhotoImpl for the add activity, and a null result raises NullPointerException through
 * Preconditions.checkNotNull.
 */
package com.zaldator.healthy.homedoctor.di;

import com.jph.takephoto.app.TakePhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakePhotoFactory implements Factory<TakePhoto> {
  private final FamilyMemberAddModule module;

  public TakePhotoFactory(FamilyMemberAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TakePhoto get() {
    return Preconditions.checkNotNull(
        module.provideTakePhoto(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TakePhoto> create(FamilyMemberAddModule module) {
    return new TakePhotoFactory(module);
  }
}
