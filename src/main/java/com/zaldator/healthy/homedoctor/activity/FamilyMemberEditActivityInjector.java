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
   * Always true, so the constructor's null checks never throw.
   */
  private static final boolean assertionsOff;
  
  private final Provider<TeamRelationContract.Presenter> presenterProvider;

  private final Provider<CropOptions> cropOptionsProvider;

  private final Provider<TakePhoto> takePhotoProvider;

  private final Provider<com.tbruyelle.rxpermissions.RxPermissions> helperProvider;

  private final Provider<RelationAdapter> repositoryProvider;

  static {
    assertionsOff = true;
  }

  /**
   * A null provider is stored as it is and surfaces only as a NullPointerException from get()
   * during inject.
   */
  public FamilyMemberEditActivityInjector(Provider<TeamRelationContract.Presenter> paramAProvider1, Provider<CropOptions> paramAProvider2, Provider<TakePhoto> paramAProvider3, Provider<com.tbruyelle.rxpermissions.RxPermissions> paramAProvider4, Provider<RelationAdapter> paramAProvider5) {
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

  public static dagger.MembersInjector<FamilyMemberEditActivity> create(Provider<TeamRelationContract.Presenter> paramAProvider1, Provider<CropOptions> paramAProvider2, Provider<TakePhoto> paramAProvider3, Provider<com.tbruyelle.rxpermissions.RxPermissions> paramAProvider4, Provider<RelationAdapter> paramAProvider5) {
    return new FamilyMemberEditActivityInjector(paramAProvider1, paramAProvider2, paramAProvider3, paramAProvider4, paramAProvider5);
  }

  @Override
  public void injectMembers(Object paramObject) {
    // Throws ClassCastException for any object other than a FamilyMemberEditActivity.
    inject((FamilyMemberEditActivity) paramObject);
  }

  public void inject(FamilyMemberEditActivity paramFamilyMemberEditActivity) {
    // A null activity is rejected before any provider is touched.
    if (paramFamilyMemberEditActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first through the base-activity injector, then each field gets one
    // get() per call. helperProvider feeds rxPermissions and repositoryProvider feeds
    // relationAdapter.
    BaseActivityMembersInjector.injectPresenter(paramFamilyMemberEditActivity, this.presenterProvider);
    paramFamilyMemberEditActivity.cropOptions = this.cropOptionsProvider.get();
    paramFamilyMemberEditActivity.takePhoto = this.takePhotoProvider.get();
    paramFamilyMemberEditActivity.rxPermissions = this.helperProvider.get();
    paramFamilyMemberEditActivity.relationAdapter = this.repositoryProvider.get();
  }
}
