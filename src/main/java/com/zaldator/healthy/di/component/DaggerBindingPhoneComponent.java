/*
 * Implements BindingPhoneComponent by building a LoginPresenter from LoginModule2 plus the
 * logged-in user and event bus taken from an AppComponent. Those three providers are then handed
 * to the activity's members injector. The Builder needs both the module and the AppComponent.
 * initialize runs once, from the constructor, and inject only replays the prepared injector on
 * each activity passed in.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.activity.login.BindingPhoneActivity;
import com.zaldator.healthy.activity.login.BindingPhoneActivity_MembersInjector;
import com.zaldator.healthy.activity.login.LoginPresenter;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.module.LoginModule2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBindingPhoneComponent implements BindingPhoneComponent {
  private MembersInjector<BindingPhoneActivity> membersInjector;

  private Provider<LoginUser> loginUserProvider;

  /**
   * Wrapped in DoubleCheck, so every activity injected through this component instance receives
   * the same presenter.
   */
  private Provider<LoginPresenter> presenter;

  private Provider<RxBus> rxBusProvider;

  private DaggerBindingPhoneComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned before the presenter factory is created, because create receives the
    // field's current value and would otherwise get null.
    this.loginUserProvider = new LoginUserProvider(builder.appComponent);

    this.presenter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.LoginPresenterFactory.create(
                builder.bindingPhoneModule, loginUserProvider));

    this.rxBusProvider = new BaseAppProvider(builder.appComponent);

    this.membersInjector =
        BindingPhoneActivity_MembersInjector.create(
            presenter, loginUserProvider, rxBusProvider);
  }

  @Override
  public void inject(BindingPhoneActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule2 bindingPhoneModule;

    private AppComponent appComponent;

    private Builder() {}

    public BindingPhoneComponent build() {
      if (bindingPhoneModule == null) {
        throw new IllegalStateException(LoginModule2.class.getCanonicalName() + " must be set");
      }
      // The module check runs first, so when both are missing the error names LoginModule2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindingPhoneComponent(this);
    }

    public Builder setBindingPhoneModule(LoginModule2 bindingPhoneModule) {
      this.bindingPhoneModule = Preconditions.checkNotNull(bindingPhoneModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached here: each get asks the AppComponent again, so any caching is the AppComponent's
   * own, and a null result throws a NullPointerException.
   */
  private static class LoginUserProvider implements Factory<LoginUser> {
    private final AppComponent appComponent;

    LoginUserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginUser get() {
      return Preconditions.checkNotNull(
          appComponent.getLoginUser(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation as LoginUserProvider, for the event bus the injector passes to the activity.
   */
  private static class BaseAppProvider implements Factory<RxBus> {
    private final AppComponent appComponent;

    BaseAppProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNull(
          appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
