/*
 * Injects InHospitalExpenseActivity with an ExpenseDetailContract presenter produced by an
 * OrganFunctionModule through PresenterProviderFactory. Callers set the module on the builder and
 * call build, which checks it and constructs the component. initialize creates the cached
 * presenter provider first and the injector second, since the injector is built from that
 * provider.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.InHospitalExpenseActivity;
import com.zaldator.healthy.healthRecord.activity.InHospitalExpenseActivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.ExpenseDetailContract;
import com.zaldator.healthy.healthRecord.module.OrganFunctionModule;
import com.zaldator.healthy.healthRecord.module.PresenterProviderFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerInHospitalExpenseComponent implements InHospitalExpenseActivityInjector {
  private Provider<ExpenseDetailContract.Presenter> presenterProvider;

  private MembersInjector<InHospitalExpenseActivity> injector;

  private DaggerInHospitalExpenseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // One presenter per component: the factory behind DoubleCheck is invoked only on the first
    // get.
    this.presenterProvider = DoubleCheck.provider(PresenterProviderFactory.create(builder.module));

    this.injector = InHospitalExpenseActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(InHospitalExpenseActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private OrganFunctionModule module;

    private Builder() {}

    public InHospitalExpenseActivityInjector build() {
      // An unset module ends here with IllegalStateException; setModule already refuses null, so
      // this only catches a missing setModule call.
      if (module == null) {
        throw new IllegalStateException(OrganFunctionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInHospitalExpenseComponent(this);
    }

    public Builder setModule(OrganFunctionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
