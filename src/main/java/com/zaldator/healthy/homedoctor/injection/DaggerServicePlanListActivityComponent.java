/*
 * Assembles the dependencies of a ServicePlanListActivity. builder() takes a ServicePlanListModule
 * and an AppComponent, build() demands both, and initialize wires three providers. The first is a
 * Context provider that reads the AppComponent, the second a presenter built from the module and
 * that Context, and the third a ServiceListAdapter built from the module alone. The presenter and
 * adapter are memoized by DoubleCheck and passed to ServicePlanListActivityInjector, while the
 * Context provider goes only to the presenter factory. inject delegates to the injector.
 */
package com.zaldator.healthy.homedoctor.injection;

import android.content.Context;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.ServicePlanListActivity;
import com.zaldator.healthy.homedoctor.activity.ServicePlanListActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.ServiceListAdapter;
import com.zaldator.healthy.homedoctor.contract.ServiceContract;
import com.zaldator.healthy.homedoctor.di.ProvidePlanListAdapterFactory;
import com.zaldator.healthy.homedoctor.di.ProvidePlanListPresenterFactory;
import com.zaldator.healthy.homedoctor.di.ServicePlanListModule;

public final class DaggerServicePlanListActivityComponent implements ServicePlanListInjector {
  /**
   * Written once in initialize; after construction only the members injector field is read, by
   * inject.
   */
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<ServiceContract.Presenter> presenterProvider;

  private javax.inject.Provider<ServiceListAdapter> adapterProvider;

  private dagger.MembersInjector<ServicePlanListActivity> servicePlanListActivityMembersInjector;

  private DaggerServicePlanListActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must exist before the presenter provider, which takes it as an argument; otherwise the
    // factory would be given null.
    this.contextProvider = new ContextProvider(builder.appComponent);

    // DoubleCheck calls the factory on the first get() and reuses that presenter for the rest of
    // this component's life.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProvidePlanListPresenterFactory.create(
                builder.servicePlanListModule, this.contextProvider));

    // Built from the module only and memoized likewise, so one adapter per component.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(ProvidePlanListAdapterFactory.create(builder.servicePlanListModule));

    // Created after the two providers it captures; the Context provider is not passed here.
    this.servicePlanListActivityMembersInjector =
        ServicePlanListActivityInjector.create(
            this.presenterProvider,
            this.adapterProvider);
  }

  @Override
  public void inject(ServicePlanListActivity activity) {
    // Forwards to the single injector from initialize, so injections share the memoized presenter
    // and adapter.
    servicePlanListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ServicePlanListModule servicePlanListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already throw on null, so these checks catch only a missing setter call; the
     * module is reported first when both are absent.
     */
    public ServicePlanListInjector build() {
      if (servicePlanListModule == null) {
        throw new IllegalStateException(
            ServicePlanListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServicePlanListActivityComponent(this);
    }

    public Builder servicePlanListModule(ServicePlanListModule servicePlanListModule) {
      // checkNotNull throws NullPointerException on null, so the error appears at this call.
      this.servicePlanListModule = dagger.internal.Preconditions.checkNotNull(servicePlanListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks appComponent.getContext() again. No Context is stored in this provider.
   */
  private static class ContextProvider implements dagger.internal.Factory<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // A null Context from the app component raises NullPointerException carrying this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
