/*
 * Wires FamilyMemberAddActivity from a FamilyMemberAddModule and an AppComponent held by Builder.
 * A LoginUser provider that reads the AppComponent on each get() feeds the presenter factory. The
 * crop options, TakePhoto, RxPermissions and adapter providers are built from the module alone.
 * All five providers reach the activity through one members injector, which inject() applies.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberAddActivity;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberAddActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.RelationAdapter;
import com.zaldator.healthy.homedoctor.contract.AddressEditContract;
import com.zaldator.healthy.homedoctor.di.CropOptionsFactory;
import com.zaldator.healthy.homedoctor.di.FamilyMemberAddModule;
import com.zaldator.healthy.homedoctor.di.FamilyMemberPresenterFactory;
import com.zaldator.healthy.homedoctor.di.FamilyMemberRepositoryFactory;
import com.zaldator.healthy.homedoctor.di.ImagePickerFactory;
import com.zaldator.healthy.homedoctor.di.TakePhotoFactory;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CropOptions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires FamilyMemberAddActivity. The presenter is rebuilt per request. Crop options, TakePhoto,
 * the com.tbruyelle.rxpermissions.RxPermissions instance and the adapter are each created once per component.
 */
public final class FamilyMemberAddComponent implements FamilyMemberAddInjector {
  /**
   * Constant true, so the constructor's builder null check short-circuits.
   */
  private static final boolean assertionsOff =
      true;
    
  /**
   * Calls getLoginUser() on every get(); a null result throws NullPointerException with the
   * message below.
   */
  private Provider<LoginUser> userProvider;
  
  private Provider<AddressEditContract.Presenter> presenterProvider;
  
  private Provider<CropOptions> cropOptionsProvider;
  
  private Provider<TakePhoto> takePhotoProvider;
  
  private Provider<com.tbruyelle.rxpermissions.RxPermissions> rxPermissionsProvider;
  
  private Provider<RelationAdapter> adapterProvider;
    
  private MembersInjector<FamilyMemberAddActivity> injector;
    
  
  private FamilyMemberAddComponent(Builder builder) {  
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    // Must come before presenterProvider, which receives this field's current value; reversing
    // them would pass null.
    this.userProvider = new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public LoginUser get() {  
            return Preconditions.checkNotNull(appComponent.getLoginUser(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };    
        
    // Takes the module and userProvider as they stand now; with no DoubleCheck, every get() goes
    // back to FamilyMemberPresenterFactory.
    this.presenterProvider =
        FamilyMemberPresenterFactory.create(builder.presenterModule, userProvider);
    
    // The four module-only providers below depend neither on each other nor on userProvider, so
    // they can be reordered as long as all stay above the injector.
    this.cropOptionsProvider =
        DoubleCheck.provider(
          CropOptionsFactory.create(
           builder.presenterModule));
    
    this.takePhotoProvider =
        DoubleCheck.provider(
          TakePhotoFactory.create(
           builder.presenterModule));
    
    this.rxPermissionsProvider =
        DoubleCheck.provider(
            ImagePickerFactory.create(
           builder.presenterModule));
    
    // The first get() creates the adapter; later calls on this component return it.
    this.adapterProvider =
        DoubleCheck.provider(
            FamilyMemberRepositoryFactory.create(
           builder.presenterModule));
            
    // Keeps the five providers passed here, so it must remain the last assignment.
    this.injector =
        FamilyMemberAddActivityInjector.create(
            presenterProvider, cropOptionsProvider, takePhotoProvider, rxPermissionsProvider, adapterProvider);
  }
  
 
  @Override
  public void inject(FamilyMemberAddActivity activity) {  
    // A second activity injected from this component receives the same cached crop options,
    // TakePhoto, RxPermissions and adapter as the first.
    injector.injectMembers(activity);    
  }
  
  
  public static final class Builder {  
    private FamilyMemberAddModule presenterModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * A missing module is reported before a missing AppComponent.
     */
    public FamilyMemberAddInjector build() {  
      if (presenterModule == null) {
        throw new IllegalStateException(
           FamilyMemberAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FamilyMemberAddComponent(this);
    }
    
    public Builder presenterModule(FamilyMemberAddModule presenterModule) {  
      // Null fails at once with NullPointerException; calling again replaces the stored module.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
 }
}
