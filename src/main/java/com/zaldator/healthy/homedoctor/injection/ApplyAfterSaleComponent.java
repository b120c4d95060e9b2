/*
 * Wires ApplyAfterSaleActivity from an AppointmentModule and an AppComponent held by Builder. The
 * module yields a presenter provider and an image grid adapter provider, each wrapped in
 * DoubleCheck so one instance is kept per component. Both providers go into a members injector,
 * which inject() applies to the activity. build() requires both builder fields before the
 * component exists.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.ApplyAfterSaleActivity;
import com.zaldator.healthy.homedoctor.activity.ApplyAfterSaleActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;
import com.zaldator.healthy.homedoctor.contract.AppointmentContract;
import com.zaldator.healthy.homedoctor.di.AppointmentImageGridAdapterFactory;
import com.zaldator.healthy.homedoctor.di.AppointmentModule;
import com.zaldator.healthy.homedoctor.di.AppointmentPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplyAfterSaleComponent implements ApplyAfterSaleInjector {
  /**
   * Constant true, so the constructor never throws AssertionError for a null builder.
   */
  private static final boolean assertionsOff =
      true;
    
  /**
   * The first get() creates the presenter through AppointmentPresenterFactory, and every later
   * get() returns it.
   */
  private Provider<AppointmentContract.Presenter> presenterProvider;
  
  /**
   * One adapter per component, cached the same way as the presenter.
   */
  private Provider<ImageGridAdapter> adapterProvider;
    
  private MembersInjector<ApplyAfterSaleActivity> injector;

  
  private ApplyAfterSaleComponent(Builder builder) {  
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
        DoubleCheck.provider(
          AppointmentPresenterFactory.create(
            builder.presenterModule));
            
    // Independent of presenterProvider, so the order of these two assignments can change freely.
    this.adapterProvider =
        DoubleCheck.provider(
          AppointmentImageGridAdapterFactory.create(
            builder.presenterModule));
            
    // Must follow both providers because it keeps the values passed here.
    this.injector =
        ApplyAfterSaleActivityInjector.create(
            presenterProvider, adapterProvider);
  }
  
  @Override
  public void inject(ApplyAfterSaleActivity activity) {  
    // Every activity injected from this component receives the same presenter and adapter.
    injector.injectMembers(activity);    
  }
  
  public static final class Builder {  
    private AppointmentModule presenterModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Missing module is reported before a missing AppComponent.
     */
    public ApplyAfterSaleInjector build() {  
      if (presenterModule == null) {
        throw new IllegalStateException(
            AppointmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ApplyAfterSaleComponent(this);
    }
    
    public Builder presenterModule(AppointmentModule presenterModule) {  
      // Null fails here with NullPointerException; setting again replaces the earlier module.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
