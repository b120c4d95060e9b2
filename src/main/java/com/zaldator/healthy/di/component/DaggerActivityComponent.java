/*
 * Wires RegisterActivity for injection. The Builder collects a RegisterActivityModule and an
 * AppComponent, and build rejects either one if it was never set; the constructor then runs
 * initialize once. initialize wraps RegisterPresenterFactory in DoubleCheck, so the module's
 * RegisterView is created on first request and reused for this component. It hands that provider
 * to RegisterActivityMembersInjector, and each inject call passes the activity to that members
 * injector.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.register.RegisterActivity;
import com.zaldator.healthy.activity.register.RegisterActivityMembersInjector;
import com.zaldator.healthy.activity.register.RegisterView;
import com.zaldator.healthy.di.module.RegisterActivityModule;
import com.zaldator.healthy.di.module.RegisterPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerActivityComponent implements RegisterInjector {
  /**
   * Cached provider: every get after the first returns the same RegisterView instance for this
   * component.
   */
  private Provider<RegisterView> registerViewProvider;
  private MembersInjector<RegisterActivity> registerActivityInjector;

  private DaggerActivityComponent(Builder builder) {
    // The assert only runs when the JVM has assertions enabled; build never passes null anyway.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.registerViewProvider =
        DoubleCheck.provider(RegisterPresenterFactory.create(builder.registerActivityModule));

    this.registerActivityInjector =
        RegisterActivityMembersInjector.create(registerViewProvider);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityInjector.injectMembers(registerActivity);
  }

  public static final class Builder {
    private RegisterActivityModule registerActivityModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in field order, so with neither value set the message names
     * RegisterActivityModule.
     */
    public RegisterInjector build() {
      if (registerActivityModule == null) {
        throw new IllegalStateException(
            RegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder registerActivityModule(RegisterActivityModule registerActivityModule) {
      this.registerActivityModule = Preconditions.checkNotNull(registerActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
