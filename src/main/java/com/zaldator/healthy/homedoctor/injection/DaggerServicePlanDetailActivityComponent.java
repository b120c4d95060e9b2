/*
 * Assembles the dependencies of a ServicePlanDetailActivity. builder() takes a
 * ServicePlanDetailModule and an AppComponent, and build() requires both. initialize builds one
 * memoized VerifyCodeContract.Presenter provider from the module and passes it to
 * ServicePlanDetailActivityInjector. inject delegates each activity to that injector.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.ServicePlanDetailActivity;
import com.zaldator.healthy.homedoctor.activity.ServicePlanDetailActivityInjector;
import com.zaldator.healthy.homedoctor.contract.VerifyCodeContract;
import com.zaldator.healthy.homedoctor.di.ProvidePlanDetailPresenterFactory;
import com.zaldator.healthy.homedoctor.di.ServicePlanDetailModule;

public final class DaggerServicePlanDetailActivityComponent implements ServicePlanDetailInjector {
  /**
   * Both fields are set once in initialize and read afterwards only by initialize and inject.
   */
  private javax.inject.Provider<VerifyCodeContract.Presenter> presenterProvider;

  private dagger.MembersInjector<ServicePlanDetailActivity> servicePlanDetailActivityMembersInjector;

  private DaggerServicePlanDetailActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck calls ProvidePlanDetailPresenterFactory on the first get() and returns that
    // cached presenter on every later call.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ProvidePlanDetailPresenterFactory.create(builder.servicePlanDetailModule));

    // Captures the presenter provider, so it has to follow it.
    this.servicePlanDetailActivityMembersInjector =
        ServicePlanDetailActivityInjector.create(this.presenterProvider);
  }

  @Override
  public void inject(ServicePlanDetailActivity activity) {
    // Every call uses the same injector, so all injected activities receive the memoized
    // presenter.
    servicePlanDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ServicePlanDetailModule servicePlanDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected by the setters, so these checks fire only for a setter never called; the
     * module is checked first.
     */
    public ServicePlanDetailInjector build() {
      if (servicePlanDetailModule == null) {
        throw new IllegalStateException(
            ServicePlanDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServicePlanDetailActivityComponent(this);
    }

    public Builder servicePlanDetailModule(ServicePlanDetailModule servicePlanDetailModule) {
      // checkNotNull throws NullPointerException on a null module, failing at this call rather
      // than at build().
      this.servicePlanDetailModule = dagger.internal.Preconditions.checkNotNull(servicePlanDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
