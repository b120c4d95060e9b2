/*
 * Wires FamilyMemberEditActivity from a FamilyMemberEditModule held by Builder. initialize()
 * creates five providers from that module alone: presenter, crop options, TakePhoto, RxPermissions
 * and adapter. Each is wrapped in DoubleCheck, so one instance of each is kept per component. The
 * members injector receives all five providers, and inject() applies it to the activity. build()
 * still requires both the module and an AppComponent before it creates the component.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberEditActivity;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberEditActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.RelationAdapter;
import com.zaldator.healthy.homedoctor.contract.TeamRelationContract;
import com.zaldator.healthy.homedoctor.di.ApiServiceFactory;
import com.zaldator.healthy.homedoctor.di.EditCropOptionsFactory;
import com.zaldator.healthy.homedoctor.di.EditImagePickerFactory;
import com.zaldator.healthy.homedoctor.di.EditPresenterFactory;
import com.zaldator.healthy.homedoctor.di.EditTakePhotoFactory;
import com.zaldator.healthy.homedoctor.di.FamilyMemberEditModule;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CropOptions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FamilyMemberEditComponent implements FamilyMemberEditInjector {
  /**
   * Constant true, so the builder null check in the constructor short-circuits.
   */
  private static final boolean assertionsOff =
      true;
    
  /**
   * The first get() creates the presenter through EditPresenterFactory; every later get() on this
   * component returns it.
   */
  private Provider<TeamRelationContract.Presenter> presenterProvider;
  
  private Provider<CropOptions> cropOptionsProvider;
  
  private Provider<TakePhoto> takePhotoProvider;
  
  private Provider<com.tbruyelle.rxpermissions.RxPermissions> rxPermissionsProvider;
  
  private Provider<RelationAdapter> adapterProvider;
    
  private MembersInjector<FamilyMemberEditActivity> injector;
    
  
  private FamilyMemberEditComponent(Builder builder) {  
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
        
    // None of these five providers takes another as input, so their order among themselves is
    // free; only the injector must come after all of them.
    this.presenterProvider =
        DoubleCheck.provider(
          EditPresenterFactory.create(
                  builder.presenterModule));
    
    this.cropOptionsProvider =
        DoubleCheck.provider(
          EditCropOptionsFactory.create(
           builder.presenterModule));
    
    this.takePhotoProvider =
        DoubleCheck.provider(
          EditTakePhotoFactory.create(
           builder.presenterModule));
    
    // Cached like the other providers, so repeated requests from one component see one
    // RxPermissions instance.
    this.rxPermissionsProvider =
            DoubleCheck.provider(
         EditImagePickerFactory.create(
           builder.presenterModule));
    
    this.adapterProvider =
        DoubleCheck.provider(
          ApiServiceFactory.create(
           builder.presenterModule));
            
    // Keeps the providers passed here, so it has to stay the last assignment in initialize().
    this.injector =
        FamilyMemberEditActivityInjector.create(
            presenterProvider, cropOptionsProvider, takePhotoProvider, rxPermissionsProvider, adapterProvider);
  }
  
 
  @Override
  public void inject(FamilyMemberEditActivity activity) {  
    // Activities injected from the same component share all five cached objects.
    injector.injectMembers(activity);    
  }
  
  
  public static final class Builder {  
    private FamilyMemberEditModule presenterModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * A missing FamilyMemberEditModule is reported before a missing AppComponent.
     */
    public FamilyMemberEditInjector build() {  
      if (presenterModule == null) {
        throw new IllegalStateException(
                FamilyMemberEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FamilyMemberEditComponent(this);
    }
    
    public Builder presenterModule(FamilyMemberEditModule presenterModule) {  
      // Null fails immediately with NullPointerException; a second call replaces the first module.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
 }
}
