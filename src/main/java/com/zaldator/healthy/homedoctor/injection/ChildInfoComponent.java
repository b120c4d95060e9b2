/*
 * Supplies ChildInfoFragment with a child relation presenter. A LoginUser provider asks the
 * AppComponent for the user on each get(), and the presenter factory combines it with the
 * ChildRelationModule. DoubleCheck then keeps one presenter per component. inject() runs a members
 * injector that holds only that presenter provider.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.contract.ChildRelationContract;
import com.zaldator.healthy.homedoctor.di.ChildRelationModule;
import com.zaldator.healthy.homedoctor.di.ChildRelationPresenterFactory;
import com.zaldator.healthy.homedoctor.fragment.ChildInfoFragment;
import com.zaldator.healthy.homedoctor.fragment.ChildInfoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChildInfoComponent implements ChildInfoFragmentInjector {
  /**
   * Constant true, so the builder null check in the constructor short-circuits.
   */
  private static final boolean assertionsOff =
      true;
    
  /**
   * Queries getLoginUser() on every get(); a null user becomes a NullPointerException with the
   * message below.
   */
  private Provider<LoginUser> userProvider;
  
  private Provider<ChildRelationContract.Presenter> presenterProvider;
  
  private MembersInjector<ChildInfoFragment> injector;

  
  private ChildInfoComponent(Builder builder) {  
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    
    // Assigned first because ChildRelationPresenterFactory.create() receives its current value;
    // moving it after presenterProvider would pass null.
    this.userProvider = new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public LoginUser get() {  
            return Preconditions.checkNotNull(appComponent.getLoginUser(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };    
        
        
    // First get() builds the presenter; later calls on this component return that instance.
    this.presenterProvider =
        DoubleCheck.provider(
          ChildRelationPresenterFactory.create(
            builder.presenterModule, userProvider));
            
    this.injector =
        ChildInfoFragment_MembersInjector.create(presenterProvider);
  }
  
 
  @Override
  public void inject(ChildInfoFragment fragment) {  
    // Fragments injected from one component share one cached presenter.
    injector.injectMembers(fragment);    
  }
  
  
  public static final class Builder {  
    private ChildRelationModule presenterModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Reports a missing ChildRelationModule before a missing AppComponent.
     */
    public ChildInfoFragmentInjector build() {  
      if (presenterModule == null) {
        throw new IllegalStateException(
            ChildRelationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChildInfoComponent(this);
    }
    
    public Builder presenterModule(ChildRelationModule presenterModule) {  
      // Throws NullPointerException at once for null; a second call replaces the first value.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
  }
}
