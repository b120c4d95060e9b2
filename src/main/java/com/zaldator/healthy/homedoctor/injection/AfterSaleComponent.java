/*
 * Wires AfterSaleActivity with a consultation presenter and an image grid adapter, both created
 * from the ConsultationModule given to Builder. DoubleCheck caches each of them per component.
 * initialize() builds the two providers and then the members injector that inject() uses. build()
 * refuses to create the component unless both the module and an AppComponent have been set.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.AfterSaleActivity;
import com.zaldator.healthy.homedoctor.activity.AfterSaleActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;
import com.zaldator.healthy.homedoctor.contract.ConsultationContract;
import com.zaldator.healthy.homedoctor.di.ConsultationImageGridAdapterFactory;
import com.zaldator.healthy.homedoctor.di.ConsultationModule;
import com.zaldator.healthy.homedoctor.di.ConsultationPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AfterSaleComponent implements AfterSaleInjector {
  /**
   * Constant true, so the constructor's builder null check never runs.
   */
  private static final boolean assertionsOff =
      true;
    
  /**
   * After the first get(), returns the same presenter for the life of this component.
   */
  private Provider<ConsultationContract.Presenter> presenterProvider;
  
  /**
   * Cached the same way as the presenter, and built from the same module instance.
   */
  private Provider<ImageGridAdapter> adapterProvider;
    
  private MembersInjector<AfterSaleActivity> injector;

  
  private AfterSaleComponent(Builder builder) {  
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    // Neither provider takes the other as input, so these two assignments can be swapped; only the
    // injector has to come after both.
    this.presenterProvider =
        DoubleCheck.provider(
          ConsultationPresenterFactory.create(
            builder.presenterModule));
    
    this.adapterProvider =
        DoubleCheck.provider(
          ConsultationImageGridAdapterFactory.create(
            builder.presenterModule));
            
    // Keeps the two providers passed here, so it must stay last in initialize().
    this.injector =
        AfterSaleActivityInjector.create(
            presenterProvider, adapterProvider);
  }
  
 
  @Override
  public void inject(AfterSaleActivity activity) {  
    // Activities injected from one component share the same presenter and adapter instances.
    injector.injectMembers(activity);    
  }
  
  public static final class Builder {  
    private ConsultationModule presenterModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * With both fields unset, the module check runs first and names ConsultationModule.
     */
    public AfterSaleInjector build() {  
      if (presenterModule == null) {
        throw new IllegalStateException(
            ConsultationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AfterSaleComponent(this);
    }
    
    public Builder presenterModule(ConsultationModule presenterModule) {  
      // Rejects null immediately with NullPointerException; a second call overwrites the first.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
