/*
 * Assembles the dependencies of a ServiceDateChangeActivity. builder() takes a
 * ServiceDateChangeModule and an AppComponent, and build() requires both. initialize creates one
 * memoized ConsultContract.Presenter provider from the module and passes it to
 * ServiceDateChangeActivityInjector. inject forwards each activity to that injector.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.ServiceDateChangeActivity;
import com.zaldator.healthy.homedoctor.activity.ServiceDateChangeActivityInjector;
import com.zaldator.healthy.homedoctor.contract.ConsultContract;
import com.zaldator.healthy.homedoctor.di.ProvideServiceDateChangeFactory;
import com.zaldator.healthy.homedoctor.di.ServiceDateChangeModule;

public final class DaggerServiceDateChangeActivityComponent implements ServiceDateChangeInjector {
  /**
   * Both fields are assigned once, in initialize, before inject can be called.
   */
  private javax.inject.Provider<ConsultContract.Presenter> presenterProvider;

  private dagger.MembersInjector<ServiceDateChangeActivity> serviceDateChangeActivityMembersInjector;

  private DaggerServiceDateChangeActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck runs ProvideServiceDateChangeFactory once, on the first get(), and returns the
    // same presenter thereafter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ProvideServiceDateChangeFactory.create(builder.serviceDateChangeModule));

    // Takes the presenter provider, so it must be created after it.
    this.serviceDateChangeActivityMembersInjector =
        ServiceDateChangeActivityInjector.create(this.presenterProvider);
  }

  @Override
  public void inject(ServiceDateChangeActivity activity) {
    // All injections go through the one injector and share the memoized presenter.
    serviceDateChangeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ServiceDateChangeModule serviceDateChangeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters throw on null, so these checks detect only a setter never called; the module is
     * tested before the AppComponent.
     */
    public ServiceDateChangeInjector build() {
      if (serviceDateChangeModule == null) {
        throw new IllegalStateException(
            ServiceDateChangeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceDateChangeActivityComponent(this);
    }

    public Builder serviceDateChangeModule(ServiceDateChangeModule serviceDateChangeModule) {
      // checkNotNull throws NullPointerException immediately for a null module instead of
      // deferring the failure to build().
      this.serviceDateChangeModule = dagger.internal.Preconditions.checkNotNull(serviceDateChangeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
