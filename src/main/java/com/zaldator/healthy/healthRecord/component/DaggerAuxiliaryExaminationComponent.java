/*
 * Wires an AuxiliaryExaminationActivity to a presenter and a result adapter, both built from one
 * AuxiliaryExaminationModule. Callers go through builder(), setModule and build. build fails fast
 * without a module, and the constructor then runs initialize once to create the two providers and
 * the members injector. Each inject call reuses those same providers, so any later get on them
 * returns the presenter and adapter they first created.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.AuxiliaryExaminationActivity;
import com.zaldator.healthy.healthRecord.activity.AuxiliaryExaminationActivityInjector;
import com.zaldator.healthy.healthRecord.adapter.AuxiliaryExaminationResultAdapter;
import com.zaldator.healthy.healthRecord.detail.ExamItemContract;
import com.zaldator.healthy.healthRecord.module.AuxiliaryExaminationAdapterFactory;
import com.zaldator.healthy.healthRecord.module.AuxiliaryExaminationModule;
import com.zaldator.healthy.healthRecord.module.AuxiliaryExaminationPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAuxiliaryExaminationComponent implements AuxiliaryExaminationComponent {
  private Provider<ExamItemContract.Presenter> presenterProvider;

  private Provider<AuxiliaryExaminationResultAdapter> adapterProvider;

  private MembersInjector<AuxiliaryExaminationActivity> injector;

  private DaggerAuxiliaryExaminationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first object the factory returns, so the module's presenter method
    // runs at most once per component.
    this.presenterProvider =
        DoubleCheck.provider(AuxiliaryExaminationPresenterFactory.create(builder.module));

    this.adapterProvider =
        DoubleCheck.provider(AuxiliaryExaminationAdapterFactory.create(builder.module));

    // Must come after both providers are assigned, because the injector holds the provider objects
    // passed here.
    this.injector =
        AuxiliaryExaminationActivityInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(AuxiliaryExaminationActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private AuxiliaryExaminationModule module;

    private Builder() {}

    public AuxiliaryExaminationComponent build() {
      if (module == null) {
        throw new IllegalStateException(AuxiliaryExaminationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuxiliaryExaminationComponent(this);
    }

    public Builder setModule(AuxiliaryExaminationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
