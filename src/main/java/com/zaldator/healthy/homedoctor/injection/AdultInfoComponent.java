/*
 * Supplies AdultInfoFragment with a relation presenter. The presenter comes from the
 * RelationModule plus a LoginUser provider that asks the AppComponent on every get(). DoubleCheck
 * keeps the first presenter for the life of this component. inject() passes the fragment to a
 * members injector that holds only the presenter provider.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.contract.RelationContract;
import com.zaldator.healthy.homedoctor.di.RelationModule;
import com.zaldator.healthy.homedoctor.di.RelationPresenterFactory;
import com.zaldator.healthy.homedoctor.fragment.AdultInfoFragment;
import com.zaldator.healthy.homedoctor.fragment.AdultInfoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdultInfoComponent implements AdultInfoFragmentInjector {
  /**
   * Constant true, so the builder null check in the constructor never throws.
   */
  private static final boolean assertionsOff =
      true;
    
  /**
   * Calls getLoginUser() on each get(); a null result throws NullPointerException with the message
   * below instead of reaching the presenter factory.
   */
  private Provider<LoginUser> userProvider;
  
  private Provider<RelationContract.Presenter> presenterProvider;
  
  private MembersInjector<AdultInfoFragment> injector;

  
  private AdultInfoComponent(Builder builder) {  
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    // Must be assigned before presenterProvider, which receives this field's value when it is
    // created; reversing the two would pass null.
    this.userProvider = new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public LoginUser get() {  
            return Preconditions.checkNotNull(appComponent.getLoginUser(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };    
        
    // The first get() creates the presenter, and later calls on this component return that same
    // object.
    this.presenterProvider =
        DoubleCheck.provider(
          RelationPresenterFactory.create(
            builder.presenterModule, userProvider));
            
    this.injector =
        AdultInfoFragment_MembersInjector.create(
            presenterProvider);
  }
  
  @Override
  public void inject(AdultInfoFragment fragment) {  
    // Fragments injected from one component receive the same cached presenter.
    injector.injectMembers(fragment);
  }
  
  public static final class Builder {  
    private RelationModule presenterModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException for the first
     * one missing.
     */
    public AdultInfoFragmentInjector build() {  
      if (presenterModule == null) {
        throw new IllegalStateException(
            RelationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AdultInfoComponent(this);
    }
    
    public Builder presenterModule(RelationModule presenterModule) {  
      // Null is rejected at once with NullPointerException; calling again replaces the stored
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
