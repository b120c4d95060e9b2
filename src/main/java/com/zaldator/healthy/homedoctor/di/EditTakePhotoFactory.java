/*
 * Turns FamilyMemberEditModule.provideTakePhoto() into a Factory<TakePhoto>. Each get() creates a
 * new TakePhotoImpl wired to the edit activity, and Preconditions.checkNotNull turns a null result
 * into a NullPointerException.
 */
package com.zaldator.healthy.homedoctor.di;

import com.jph.takephoto.app.TakePhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditTakePhotoFactory implements Factory<TakePhoto> {
  private final FamilyMemberEditModule module;

  public EditTakePhotoFactory(FamilyMemberEditModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TakePhoto get() {
    return Preconditions.checkNotNull(
        module.provideTakePhoto(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TakePhoto> create(FamilyMemberEditModule module) {
    return new EditTakePhotoFactory(module);
  }
}
