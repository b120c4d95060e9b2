/*
 * Injects OrganFunctionActivity with an OrganFunctionContract presenter supplied by an
 * AuxiliaryExaminationDetailsRepositoryModule through its repository factory. The builder must
 * carry the module and build validates it. initialize creates a cached presenter provider before
 * the members injector that consumes it, and inject then delegates once per activity.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.OrganFunctionActivity;
import com.zaldator.healthy.healthRecord.activity.OrganFunctionActivity_MembersInjector;
import com.zaldator.healthy.healthRecord.detail.OrganFunctionContract;
import com.zaldator.healthy.healthRecord.module.AuxiliaryExaminationDetailsRepositoryFactory;
import com.zaldator.healthy.healthRecord.module.AuxiliaryExaminationDetailsRepositoryModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerOrganFunctionComponent implements OrganFunctionActivityInjector {
  private Provider<OrganFunctionContract.Presenter> presenterProvider;

  private MembersInjector<OrganFunctionActivity> injector;

  private DaggerOrganFunctionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Caches the first presenter returned, so repeated get calls share one instance for this
    // component's lifetime.
    this.presenterProvider =
        DoubleCheck.provider(AuxiliaryExaminationDetailsRepositoryFactory.create(builder.module));

    // Must follow the provider assignment, because the injector keeps the provider reference it
    // receives here.
    this.injector = OrganFunctionActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrganFunctionActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private AuxiliaryExaminationDetailsRepositoryModule module;

    private Builder() {}

    public OrganFunctionActivityInjector build() {
      if (module == null) {
        // Reports the missing module by its canonical class name instead of letting initialize run
        // with null.
        throw new IllegalStateException(AuxiliaryExaminationDetailsRepositoryModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganFunctionComponent(this);
    }

    public Builder setModule(AuxiliaryExaminationDetailsRepositoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
