/*
 * Builds the objects for one inspection details screen. A builder takes an
 * InspectionDetailsModule2, build validates it, and the private constructor runs initialize
 * exactly once. initialize turns the module's presenter and adapter factories into caching
 * providers and passes them to the activity's members injector, which inject then applies to each
 * activity it is given. Because the providers are held as fields, the cached presenter and adapter
 * stay alive for as long as this component is referenced.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.InspectionDetailsActivity;
import com.zaldator.healthy.healthRecord.activity.InspectionDetailsActivityMembersInjector;
import com.zaldator.healthy.healthRecord.adapter.InspectionDetailsAdapter;
import com.zaldator.healthy.healthRecord.detail.InspectionDetailContract;
import com.zaldator.healthy.healthRecord.module.InspectionAdapterFactory;
import com.zaldator.healthy.healthRecord.module.InspectionDetailsModule2;
import com.zaldator.healthy.healthRecord.module.InspectionPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injects InspectionDetailsActivity with a presenter and an adapter from
 * InspectionDetailsModule2.
 */
public final class DaggerInspectionDetailsComponent implements InspectionDetailsActivityInjector {
  private Provider<InspectionDetailContract.Presenter> presenterProvider;

  private Provider<InspectionDetailsAdapter> adapterProvider;

  private MembersInjector<InspectionDetailsActivity> injector;

  private DaggerInspectionDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter is made on the first get and reused afterwards; the adapter provider below
    // works the same way but separately.
    this.presenterProvider = DoubleCheck.provider(InspectionPresenterFactory.create(builder.module));

    this.adapterProvider = DoubleCheck.provider(InspectionAdapterFactory.create(builder.module));

    this.injector =
        InspectionDetailsActivityMembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(InspectionDetailsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private InspectionDetailsModule2 module;

    private Builder() {}

    public InspectionDetailsActivityInjector build() {
      if (module == null) {
        // Thrown before construction, so initialize never reads a null module.
        throw new IllegalStateException(InspectionDetailsModule2.class.getCanonicalName() + " must be set");
      }
      return new DaggerInspectionDetailsComponent(this);
    }

    public Builder setModule(InspectionDetailsModule2 module) {
      // Null fails here at once with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
