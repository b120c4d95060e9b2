/*
 * Wires AddressSelectActivity from an AddressSelectModule and an AppComponent given to Builder.
 * initialize() makes a presenter provider and an adapter provider, each cached per component by
 * DoubleCheck. It also makes an uncached bus provider that asks the AppComponent on every request,
 * and passes all three providers to a members injector. inject() then fills the activity through
 * that injector.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.AddressSelectActivity;
import com.zaldator.healthy.homedoctor.activity.AddressSelectActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.AddressSelectAdapter;
import com.zaldator.healthy.homedoctor.contract.BindCardContract;
import com.zaldator.healthy.homedoctor.di.AddressSelectAdapterFactory;
import com.zaldator.healthy.homedoctor.di.AddressSelectModule;
import com.zaldator.healthy.homedoctor.di.AddressSelectPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressSelectComponent implements AddressSelectInjector {
  /**
   * Constant true, so the constructor's null check on builder short-circuits; build() always
   * passes this builder.
   */
  private static final boolean assertionsOff =
      true;
    
  /**
   * Cached: every get() on one component returns the presenter created by the first call.
   */
  private Provider<BindCardContract.Presenter> presenterProvider;
  
  private Provider<RxBus> rxBusProvider;
  
  /**
   * Built from the module alone, with no other provider as input, so its position relative to
   * rxBusProvider does not matter.
   */
  private Provider<AddressSelectAdapter> adapterProvider;
    
  private MembersInjector<AddressSelectActivity> injector;

  
  private AddressSelectComponent(Builder builder) {  
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.presenterProvider = 
        DoubleCheck.provider(AddressSelectPresenterFactory.create(builder.presenterModule));
        
    // Asks the AppComponent again on each get(). A null getRxBus() fails here with
    // NullPointerException.
    this.rxBusProvider = 
        new Factory<RxBus>() {
          // Captured from the builder when this factory is created, not read again later.
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public RxBus get() {  
            return Preconditions.checkNotNull(appComponent.getRxBus(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };    

        
    this.adapterProvider =
        DoubleCheck.provider(
          AddressSelectAdapterFactory.create(
            builder.presenterModule));

            
    // Needs presenterProvider, rxBusProvider and adapterProvider already assigned. Each
    // receives the field's value at this point.
    this.injector =
        AddressSelectActivityInjector.create(
            presenterProvider, rxBusProvider, adapterProvider);
    
  }
  
  @Override
  public void inject(AddressSelectActivity activity) {  
    // Activities injected from the same component share the cached presenter and adapter, but each
    // bus request goes back to the AppComponent.
    injector.injectMembers(activity);    
  }
  
  public static final class Builder {  
    private AddressSelectModule presenterModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * The module is checked before the AppComponent, so with neither set the error names
     * AddressSelectModule.
     */
    public AddressSelectInjector build() {  
      if (presenterModule == null) {
        throw new IllegalStateException(
            AddressSelectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AddressSelectComponent(this);
    }
    
    public Builder presenterModule(AddressSelectModule presenterModule) {  
      // A null argument fails here with NullPointerException rather than later in build().
      // Repeated calls overwrite the earlier value.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
