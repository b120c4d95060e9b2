/*
 * Assembles the dependencies of a ServiceRecentActivity. builder() takes a ServiceRecentModule and
 * an AppComponent, and build() checks both before initialize runs. A login-user provider reads the
 * AppComponent and feeds ProvideRecentPresenterFactory, whose PagingContract.Presenter is memoized
 * by DoubleCheck. A ServiceRecentAdapter built from the module alone is memoized the same way.
 * Only the presenter and adapter providers reach ServiceRecentActivityInjector, and inject
 * forwards each activity to it.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.ServiceRecentActivity;
import com.zaldator.healthy.homedoctor.activity.ServiceRecentActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.ServiceRecentAdapter;
import com.zaldator.healthy.homedoctor.contract.PagingContract;
import com.zaldator.healthy.homedoctor.di.ProvideRecentAdapterFactory;
import com.zaldator.healthy.homedoctor.di.ProvideRecentPresenterFactory;
import com.zaldator.healthy.homedoctor.di.ServiceRecentModule;

public final class DaggerServiceRecentActivityComponent implements ServiceRecentInjector {
  /**
   * Each field is assigned once in initialize and only read afterwards.
   */
  private javax.inject.Provider<LoginUser> loginUserProvider;

  private javax.inject.Provider<PagingContract.Presenter> presenterProvider;

  private javax.inject.Provider<ServiceRecentAdapter> adapterProvider;

  private dagger.MembersInjector<ServiceRecentActivity> serviceRecentActivityMembersInjector;

  private DaggerServiceRecentActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the presenter provider, which receives it; reversed, the factory would be
    // handed null.
    this.loginUserProvider = new LoginUserProvider(builder.appComponent);

    // DoubleCheck runs the factory on the first get() and returns that same presenter afterwards,
    // one per component.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideRecentPresenterFactory.create(
                builder.serviceRecentModule, this.loginUserProvider));

    // Needs only the module; DoubleCheck keeps one adapter per component.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(ProvideRecentAdapterFactory.create(builder.serviceRecentModule));

    // Must follow the two providers it captures; the login user provider is used only by the
    // presenter factory.
    this.serviceRecentActivityMembersInjector =
        ServiceRecentActivityInjector.create(
            this.presenterProvider,
            this.adapterProvider);
  }

  @Override
  public void inject(ServiceRecentActivity activity) {
    // Delegates to the injector built in initialize, so repeated calls share the memoized
    // presenter and adapter.
    serviceRecentActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ServiceRecentModule serviceRecentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Because the setters refuse null, these checks fire only when a setter was never called; the
     * module is checked first.
     */
    public ServiceRecentInjector build() {
      if (serviceRecentModule == null) {
        throw new IllegalStateException(
            ServiceRecentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceRecentActivityComponent(this);
    }

    public Builder serviceRecentModule(ServiceRecentModule serviceRecentModule) {
      // checkNotNull throws NullPointerException for a null module at this call.
      this.serviceRecentModule = dagger.internal.Preconditions.checkNotNull(serviceRecentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get() call reads getLoginUser() from the app component anew.
   */
  private static class LoginUserProvider implements dagger.internal.Factory<LoginUser> {
    private final AppComponent appComponent;

    LoginUserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginUser get() {
      // A null login user from the app component raises NullPointerException with this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
