/*
 * Factory over FamilyMemberAddModule.provideImageCropper(). Every get() returns a new
 * RxPermissions bound to the add activity, and Preconditions.checkNotNull throws
 * NullPointerException with the fixed message if the module returns null.
 */
package com.zaldator.healthy.homedoctor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagePickerFactory implements Factory<com.tbruyelle.rxpermissions.RxPermissions> {
  private final FamilyMemberAddModule module;

  public ImagePickerFactory(FamilyMemberAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public com.tbruyelle.rxpermissions.RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideImageCropper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.tbruyelle.rxpermissions.RxPermissions> create(FamilyMemberAddModule module) {
    return new ImagePickerFactory(module);
  }
}
