/*
 * Wraps FamilyMemberEditModule.provideImageCropper() as a Factory of RxPermissions. Each get()
 * asks the module again, so callers get a new RxPermissions bound to the edit activity every time
 * unless a caching provider wraps this factory. Preconditions.checkNotNull refuses a null result.
 */
package com.zaldator.healthy.homedoctor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditImagePickerFactory implements Factory<com.tbruyelle.rxpermissions.RxPermissions> {
  private final FamilyMemberEditModule module;

  public EditImagePickerFactory(FamilyMemberEditModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public com.tbruyelle.rxpermissions.RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideImageCropper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.tbruyelle.rxpermissions.RxPermissions> create(FamilyMemberEditModule module) {
    return new EditImagePickerFactory(module);
  }
}
