/*
 * Each get() returns a new TakePhotoImpl from PersonalInfoModule.provideTakePhoto, with the
 * activity passed in both constructor positions. A null result throws NullPointerException.
 */
package com.zaldator.healthy.me.di;

import com.jph.takephoto.app.TakePhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideTakePhotoFactory implements Factory<TakePhoto> {
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvideTakePhotoFactory(PersonalInfoModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TakePhoto get() {
    return Preconditions.checkNotNull(
        module.provideTakePhoto(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TakePhoto> create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvideTakePhotoFactory(module);
  }
}
