/*
 * Supplies an AuxiliaryExaminationDetailsActivity with a presenter and a title adapter taken from
 * an AuxiliaryExaminationDetailsModule. The Builder collects the module and build checks that it
 * is present. The private constructor hands the builder to initialize, which wraps both module
 * factories in caching providers and then creates the members injector from them. inject only
 * delegates to that injector, so beyond what the providers create on first use, nothing new is
 * built per call.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.AuxiliaryExaminationDetailsActivity;
import com.zaldator.healthy.healthRecord.activity.AuxiliaryExaminationDetailsActivityInjector;
import com.zaldator.healthy.healthRecord.adapter.AuxiliaryExaminationTitleAdapter;
import com.zaldator.healthy.healthRecord.detail.AuxiliaryExaminationContract;
import com.zaldator.healthy.healthRecord.module.AuxiliaryExaminationDetailsAdapterFactory;
import com.zaldator.healthy.healthRecord.module.AuxiliaryExaminationDetailsModule;
import com.zaldator.healthy.healthRecord.module.AuxiliaryExaminationDetailsPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAuxiliaryExaminationDetailsComponent implements AuxiliaryExaminationDetailsComponent {
  private Provider<AuxiliaryExaminationContract.Presenter> presenterProvider;

  private Provider<AuxiliaryExaminationTitleAdapter> adapterProvider;

  private MembersInjector<AuxiliaryExaminationDetailsActivity> injector;

  private DaggerAuxiliaryExaminationDetailsComponent(Builder builder) {
    // This check only runs when the JVM has assertions enabled; build already guarantees a
    // non-null builder with a module set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(AuxiliaryExaminationDetailsPresenterFactory.create(builder.module));

    this.adapterProvider =
        DoubleCheck.provider(AuxiliaryExaminationDetailsAdapterFactory.create(builder.module));

    this.injector =
        AuxiliaryExaminationDetailsActivityInjector.create(
            presenterProvider, adapterProvider);
  }

  @Override
  public void inject(AuxiliaryExaminationDetailsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private AuxiliaryExaminationDetailsModule module;

    private Builder() {}

    public AuxiliaryExaminationDetailsComponent build() {
      // Fails with IllegalStateException naming the module class, so no component is constructed
      // while the module is missing.
      if (module == null) {
        throw new IllegalStateException(AuxiliaryExaminationDetailsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuxiliaryExaminationDetailsComponent(this);
    }

    public Builder setModule(AuxiliaryExaminationDetailsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
