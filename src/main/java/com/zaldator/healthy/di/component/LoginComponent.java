/*
 * Wires LoginActivity and LoginExceptionActivity for injection from a LoginModule and an
 * AppComponent set through the Builder. initialize builds uncached providers that read LoginUser
 * and RxBus from the AppComponent on each request. It also wraps LoginViewFactory in DoubleCheck
 * so a single LoginView is made per component, and gives these providers to the two members
 * injectors. Both activities share that one LoginView when injected through the same component;
 * LoginActivity receives the view and RxBus, and LoginExceptionActivity also receives the
 * LoginUser.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.activity.login.LoginActivityMembersInjector;
import com.zaldator.healthy.activity.login.LoginExceptionActivity;
import com.zaldator.healthy.activity.login.LoginExceptionActivityMembersInjector;
import com.zaldator.healthy.activity.login.LoginView;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.module.LoginModule;
import com.zaldator.healthy.di.module.LoginViewFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 登录
 *
 */

public final class LoginComponent implements LoginInjector {
  private Provider<LoginView> loginViewProvider;
  private Provider<RxBus> rxBusProvider;
  private MembersInjector<LoginActivity> loginActivityInjector;
  private Provider<LoginUser> loginUserProvider;
  private MembersInjector<LoginExceptionActivity> loginExceptionActivityInjector;

  private LoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because LoginViewFactory.create below captures this field's value; moving it
    // later would hand the factory null.
    this.loginUserProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The LoginUser is read only when the LoginView is first created, so a different object
    // returned later by getLoginUser does not reach this cached view.
    this.loginViewProvider =
        DoubleCheck.provider(LoginViewFactory.create(builder.loginModule, loginUserProvider));

    // Only the members injectors below use this provider, so it just has to be assigned before
    // them.
    this.rxBusProvider =
        new Factory<RxBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxBus get() {
            // Reads getRxBus for the RxBus binding; a null result throws NullPointerException.
            return Preconditions.checkNotNull(
                appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginActivityInjector =
        LoginActivityMembersInjector.create(loginViewProvider, rxBusProvider);
    this.loginExceptionActivityInjector =
        LoginExceptionActivityMembersInjector.create(loginViewProvider, loginUserProvider, rxBusProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(LoginExceptionActivity loginExceptionActivity) {
    loginExceptionActivityInjector.injectMembers(loginExceptionActivity);
  }

  public static final class Builder {
    private LoginModule loginModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns the LoginInjector interface, so callers see only the two inject overloads.
     */
    public LoginInjector build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
