/*
 * Wires FamilyMemberActivity from a FamilyMemberModule and an AppComponent supplied to Builder. A
 * LoginUser provider asks the AppComponent on each get(), and FamilyMemberPresenterFactory2
 * combines it with the module. DoubleCheck caches the resulting presenter, and separately caches
 * an adapter built from the module alone. A members injector receives both providers, and inject()
 * applies it to the activity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberActivity;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.FamilyMemberAdapter;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberListContract;
import com.zaldator.healthy.homedoctor.di.FamilyMemberAdapterFactory;
import com.zaldator.healthy.homedoctor.di.FamilyMemberPresenterFactory2;
import com.zaldator.healthy.homedoctor.di.FamilyMemberModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FamilyMemberComponent implements FamilyMemberInjector {
  /**
   * Constant true, so the constructor's AssertionError branch never runs.
   */
  private static final boolean assertionsOff =
      true;
    
  /**
   * Calls getLoginUser() on every get(); a null user throws NullPointerException with the message
   * below.
   */
  private Provider<LoginUser> userProvider;
  
  /**
   * One presenter per component: the first get() creates it and later calls return it.
   */
  private Provider<FamilyMemberListContract.Presenter> presenterProvider;
  
  private Provider<FamilyMemberAdapter> adapterProvider;
    
  private MembersInjector<FamilyMemberActivity> injector;

  
  private FamilyMemberComponent(Builder builder) {  
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    // Assigned first because the presenter factory receives its current value; placing it after
    // presenterProvider would pass null.
    this.userProvider = new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public LoginUser get() {  
            return Preconditions.checkNotNull(appComponent.getLoginUser(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };    
        
    this.presenterProvider =
        DoubleCheck.provider(
          FamilyMemberPresenterFactory2.create(builder.presenterModule, userProvider));
    
    // Built only from the module, so it can sit anywhere before the injector.
    this.adapterProvider =
        DoubleCheck.provider(
          FamilyMemberAdapterFactory.create(
           builder.presenterModule));
            
    // Must follow both providers because it keeps the values passed here.
    this.injector =
        FamilyMemberActivityInjector.create(
            presenterProvider, adapterProvider);
  }
  
 
  @Override
  public void inject(FamilyMemberActivity activity) {  
    // Activities injected from one component share the cached presenter and adapter.
    injector.injectMembers(activity);    
  }
  
  
  public static final class Builder {  
    private FamilyMemberModule presenterModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the first
     * one missing.
     */
    public FamilyMemberInjector build() {  
      if (presenterModule == null) {
        throw new IllegalStateException(
            FamilyMemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FamilyMemberComponent(this);
    }
    
    public Builder presenterModule(FamilyMemberModule presenterModule) {  
      // Rejects null at once with NullPointerException; a later call overwrites the earlier
      // module.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
 }
}
