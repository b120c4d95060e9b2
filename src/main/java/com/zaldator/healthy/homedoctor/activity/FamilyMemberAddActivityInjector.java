/*
 * Dagger members injector for FamilyMemberAddActivity: it holds one Provider per injected member
 * and, on inject, asks each for a value and writes it into the activity. create is the factory
 * that builds it, and injectMembers is the untyped entry point that casts and hands off to inject.
 * The presenter is set through the base activity's injector; the other four fields are assigned
 * directly. Providers are stored once at construction and queried anew on every inject call.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.RelationAdapter;
import com.zaldator.healthy.homedoctor.contract.AddressEditContract;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CropOptions;

import javax.inject.Provider;

public final class FamilyMemberAddActivityInjector
    implements dagger.MembersInjector {
  /**
   * Set to true in the static block, so every null check in the constructor is skipped; a null
   * provider is accepted and only fails with a NullPointerException when inject calls get() on it.
   */
  private static final boolean assertionsOff;
  
  /**
   * The presenter type is AddressEditContract.Presenter, handed to the base activity injector
   * rather than assigned in this class.
   */
  private final Provider<AddressEditContract.Presenter> presenterProvider;

  private final Provider<CropOptions> cropOptionsProvider;

  private final Provider<TakePhoto> takePhotoProvider;

  private final Provider<com.tbruyelle.rxpermissions.RxPermissions> rxPermissionsProvider;

  private final Provider<RelationAdapter> relationAdapterProvider;

  static {
    assertionsOff = true;
  }

  /**
   * Providers are stored in parameter order; no value is requested until inject runs.
   */
  public FamilyMemberAddActivityInjector(Provider<AddressEditContract.Presenter> presenterProvider, Provider<CropOptions> cropOptionsProvider, Provider<TakePhoto> takePhotoProvider, Provider<com.tbruyelle.rxpermissions.RxPermissions> rxPermissionsProvider, Provider<RelationAdapter> relationAdapterProvider) {
    if ((!assertionsOff) && (presenterProvider == null)) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if ((!assertionsOff) && (cropOptionsProvider == null)) {
      throw new AssertionError();
    }
    this.cropOptionsProvider = cropOptionsProvider;
    if ((!assertionsOff) && (takePhotoProvider == null)) {
      throw new AssertionError();
    }
    this.takePhotoProvider = takePhotoProvider;
    if ((!assertionsOff) && (rxPermissionsProvider == null)) {
      throw new AssertionError();
    }
    this.rxPermissionsProvider = rxPermissionsProvider;
    if ((!assertionsOff) && (relationAdapterProvider == null)) {
      throw new AssertionError();
    }
    this.relationAdapterProvider = relationAdapterProvider;
  }

  /**
   * Returns the typed MembersInjector interface, so callers see only injectMembers.
   */
  public static dagger.MembersInjector<FamilyMemberAddActivity> create(Provider<AddressEditContract.Presenter> presenterProvider, Provider<CropOptions> cropOptionsProvider, Provider<TakePhoto> takePhotoProvider, Provider<com.tbruyelle.rxpermissions.RxPermissions> rxPermissionsProvider, Provider<RelationAdapter> relationAdapterProvider) {
    return new FamilyMemberAddActivityInjector(presenterProvider, cropOptionsProvider, takePhotoProvider, rxPermissionsProvider, relationAdapterProvider);
  }

  @Override
  public void injectMembers(Object paramObject) {
    // A target that is not a FamilyMemberAddActivity throws ClassCastException here before any
    // member is set.
    inject((FamilyMemberAddActivity) paramObject);
  }

  public void inject(FamilyMemberAddActivity paramFamilyMemberAddActivity) {
    // A null activity is rejected up front so no provider is queried for it.
    if (paramFamilyMemberAddActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes first through the shared base injector, which takes the Provider itself
    // rather than a value.
    BaseActivityMembersInjector.injectPresenter(paramFamilyMemberAddActivity, this.presenterProvider);
    // Each of these four fields gets the value of one get() call per inject; calling inject twice
    // queries every provider again.
    paramFamilyMemberAddActivity.cropOptions = this.cropOptionsProvider.get();
    paramFamilyMemberAddActivity.takePhoto = this.takePhotoProvider.get();
    paramFamilyMemberAddActivity.rxPermissions = this.rxPermissionsProvider.get();
    paramFamilyMemberAddActivity.relationAdapter = this.relationAdapterProvider.get();
  }
}
