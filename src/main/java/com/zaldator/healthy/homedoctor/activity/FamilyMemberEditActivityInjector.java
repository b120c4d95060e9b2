/*
 * Dagger members injector for FamilyMemberEditActivity: it keeps five Providers and, on each
 * inject, pulls a value from each and writes it into the activity. create builds the injector, and
 * injectMembers casts an untyped target and hands it to inject. Providers are stored once in the
 * constructor and are only queried inside inject.
 */
package com.zaldator.healthy.homedoctor.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.RelationAdapter;
import com.zaldator.healthy.homedoctor.contract.TeamRelationContract;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CropOptions;

import javax.inject.Provider;

/**
 * Has the same field set as the add-screen injector, but the presenter comes from
 * TeamRelationContract.
 */
public final class FamilyMemberEditActivityInjector
    implements dagger.MembersInjector {
  /**
   * Always true after the static block, so the constructor's null checks never throw and null
   * providers surface only later, when inject calls get().
   */
  private static final boolean assertionsOff;
  
  /**
   * The presenter is typed by TeamRelationContract and is passed as a Provider to the base
   * activity injector, not assigned here.
   */
  private final Provider<TeamRelationContract.Presenter> presenterProvider;

  private final Provider<CropOptions> cropOptionsProvider;

  private final Provider<TakePhoto> takePhotoProvider;

  private final Provider<com.tbruyelle.rxpermissions.RxPermissions> rxPermissionsProvider;

  private final Provider<RelationAdapter> relationAdapterProvider;

  static {
    assertionsOff = true;
  }

  /**
   * Stores the five providers in parameter order without requesting any value.
   */
  public FamilyMemberEditActivityInjector(Provider<TeamRelationContract.Presenter> presenterProvider, Provider<CropOptions> cropOptionsProvider, Provider<TakePhoto> takePhotoProvider, Provider<com.tbruyelle.rxpermissions.RxPermissions> rxPermissionsProvider, Provider<RelationAdapter> relationAdapterProvider) {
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
   * Factory returning the typed MembersInjector interface; it adds nothing beyond calling the
   * constructor.
   */
  public static dagger.MembersInjector<FamilyMemberEditActivity> create(Provider<TeamRelationContract.Presenter> presenterProvider, Provider<CropOptions> cropOptionsProvider, Provider<TakePhoto> takePhotoProvider, Provider<com.tbruyelle.rxpermissions.RxPermissions> rxPermissionsProvider, Provider<RelationAdapter> relationAdapterProvider) {
    return new FamilyMemberEditActivityInjector(presenterProvider, cropOptionsProvider, takePhotoProvider, rxPermissionsProvider, relationAdapterProvider);
  }

  @Override
  public void injectMembers(Object paramObject) {
    // A target of another type throws ClassCastException here, before any field is touched.
    inject((FamilyMemberEditActivity) paramObject);
  }

  public void inject(FamilyMemberEditActivity paramFamilyMemberEditActivity) {
    // A null activity is rejected before any provider is asked for a value.
    if (paramFamilyMemberEditActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first through the base-activity injector, then each field gets one
    // get() per call.
    BaseActivityMembersInjector.injectPresenter(paramFamilyMemberEditActivity, this.presenterProvider);
    paramFamilyMemberEditActivity.cropOptions = this.cropOptionsProvider.get();
    paramFamilyMemberEditActivity.takePhoto = this.takePhotoProvider.get();
    paramFamilyMemberEditActivity.rxPermissions = this.rxPermissionsProvider.get();
    // relationAdapter is the same RelationAdapter type the add screen's injector sets, drawn from
    // this injector's own provider.
    paramFamilyMemberEditActivity.relationAdapter = this.relationAdapterProvider.get();
  }
}
