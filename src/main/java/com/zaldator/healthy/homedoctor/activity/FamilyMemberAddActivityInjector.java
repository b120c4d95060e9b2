package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.RelationAdapter;
import com.zaldator.healthy.homedoctor.contract.AddressEditContract;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CropOptions;

import javax.inject.Provider;

/**
 * Fills a FamilyMemberAddActivity's presenter, cropOptions, takePhoto, rxPermissions and
 * relationAdapter from the five providers given at construction.
 */
public final class FamilyMemberAddActivityInjector
    implements dagger.MembersInjector {
  /**
   * Set to true in the static block, so every null check in the constructor is skipped.
   */
  private static final boolean assertionsOff;
  
  private final Provider<AddressEditContract.Presenter> presenterProvider;

  private final Provider<CropOptions> cropOptionsProvider;

  private final Provider<TakePhoto> takePhotoProvider;

  private final Provider<com.tbruyelle.rxpermissions.RxPermissions> helperProvider;

  private final Provider<RelationAdapter> repositoryProvider;

  static {
    assertionsOff = true;
  }

  /**
   * Providers are only stored here. A null provider is accepted and fails with a
   * NullPointerException only when inject calls get() on it.
   */
  public FamilyMemberAddActivityInjector(Provider<AddressEditContract.Presenter> paramAProvider1, Provider<CropOptions> paramAProvider2, Provider<TakePhoto> paramAProvider3, Provider<com.tbruyelle.rxpermissions.RxPermissions> paramAProvider4, Provider<RelationAdapter> paramAProvider5) {
    if ((!assertionsOff) && (paramAProvider1 == null)) {
      throw new AssertionError();
    }
    this.presenterProvider = paramAProvider1;
    if ((!assertionsOff) && (paramAProvider2 == null)) {
      throw new AssertionError();
    }
    this.cropOptionsProvider = paramAProvider2;
    if ((!assertionsOff) && (paramAProvider3 == null)) {
      throw new AssertionError();
    }
    this.takePhotoProvider = paramAProvider3;
    if ((!assertionsOff) && (paramAProvider4 == null)) {
      throw new AssertionError();
    }
    this.helperProvider = paramAProvider4;
    if ((!assertionsOff) && (paramAProvider5 == null)) {
      throw new AssertionError();
    }
    this.repositoryProvider = paramAProvider5;
  }

  public static dagger.MembersInjector<FamilyMemberAddActivity> create(Provider<AddressEditContract.Presenter> paramAProvider1, Provider<CropOptions> paramAProvider2, Provider<TakePhoto> paramAProvider3, Provider<com.tbruyelle.rxpermissions.RxPermissions> paramAProvider4, Provider<RelationAdapter> paramAProvider5) {
    return new FamilyMemberAddActivityInjector(paramAProvider1, paramAProvider2, paramAProvider3, paramAProvider4, paramAProvider5);
  }

  @Override
  public void injectMembers(Object paramObject) {
    // Any object that is not a FamilyMemberAddActivity fails here with a ClassCastException.
    inject((FamilyMemberAddActivity) paramObject);
  }

  public void inject(FamilyMemberAddActivity paramFamilyMemberAddActivity) {
    if (paramFamilyMemberAddActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base-activity injector first. Each remaining field then
    // gets its own get() call on every inject.
    BaseActivityMembersInjector.injectPresenter(paramFamilyMemberAddActivity, this.presenterProvider);
    paramFamilyMemberAddActivity.cropOptions = this.cropOptionsProvider.get();
    paramFamilyMemberAddActivity.takePhoto = this.takePhotoProvider.get();
    // Provider names do not match what they feed: helperProvider fills rxPermissions and
    // repositoryProvider fills relationAdapter.
    paramFamilyMemberAddActivity.rxPermissions = this.helperProvider.get();
    paramFamilyMemberAddActivity.relationAdapter = this.repositoryProvider.get();
  }
}
