/*
 * Wires AddressManageActivity from an AddressManageModule and an AppComponent, both supplied
 * through Builder. initialize() creates the providers in dependency order and then builds a
 * members injector from them, and inject() applies that injector to the activity. The adapter is
 * cached for the life of this component. The presenter provider has no caching at this level, and
 * the bus is looked up in the AppComponent on every request.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.AddressManageActivity;
import com.zaldator.healthy.homedoctor.activity.AddressManageActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.AddressManageAdapter;
import com.zaldator.healthy.homedoctor.contract.ProfileContract;
import com.zaldator.healthy.homedoctor.di.AddressManageAdapterFactory;
import com.zaldator.healthy.homedoctor.di.AddressManageModule;
import com.zaldator.healthy.homedoctor.di.AddressManagePresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressManageComponent implements AddressManageInjector {
  /**
   * Constant true, so the constructor's builder null check short-circuits and never throws;
   * build() is the only caller and always passes a non-null builder.
   */
  private static final boolean assertionsOff =
      true;
    
  /**
   * Not wrapped in DoubleCheck, so every get() goes back to AddressManagePresenterFactory.
   */
  private Provider<ProfileContract.Presenter> presenterProvider;
  
  private Provider<RxBus> rxBusProvider;
  
  /**
   * Wrapped in DoubleCheck: the first get() builds the adapter and every later get() on this
   * component returns that same instance.
   */
  private Provider<AddressManageAdapter> adapterProvider;
  
  /**
   * Assigned last in initialize(), so it is non-null whenever inject() runs.
   */
  private MembersInjector<AddressManageActivity> injector;

  
  private AddressManageComponent(Builder builder) {  
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Reads both builder fields, which build() has already null-checked. Each create() call takes
   * the provider fields as they stand at that moment, so assignment order matters.
   */
  private void initialize(final Builder builder) {  
    this.presenterProvider = AddressManagePresenterFactory.create(builder.presenterModule);
    // Calls getRxBus() on every get(). A null result throws NullPointerException here, so it
    // never reaches the activity.
    this.rxBusProvider = 
        new Factory<RxBus>() {
          // Copied from the builder when the factory is created, so later setter calls on the
          // builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public RxBus get() {  
            return Preconditions.checkNotNull(appComponent.getRxBus(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };
        
    // Must stay after rxBusProvider. The factory receives the field's current value, so
    // moving this earlier would pass null.
    this.adapterProvider =
      DoubleCheck.provider(
        AddressManageAdapterFactory.create(
            builder.presenterModule, rxBusProvider));
            
    // Must follow all three provider assignments, because it keeps the values passed here.
    this.injector =
        AddressManageActivityMembersInjector.create(
            presenterProvider, adapterProvider, rxBusProvider);
    
  }
  
  @Override
  public void inject(AddressManageActivity activity) {  
    // Each call reuses the same providers, so activities injected from one component share the
    // cached adapter.
    injector.injectMembers(activity);    
  }
  
  public static final class Builder {  
    private AddressManageModule presenterModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * presenterModule is checked first, so with both fields unset the message names
     * AddressManageModule.
     */
    public AddressManageInjector build() {  
      if (presenterModule == null) {
        throw new IllegalStateException(
            AddressManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AddressManageComponent(this);
    }
    
    public Builder presenterModule(AddressManageModule presenterModule) {  
      // checkNotNull throws NullPointerException at once on null, so the IllegalStateException in
      // build() fires only when a setter was never called. If a setter is called twice, the last
      // value wins.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
  }
}
