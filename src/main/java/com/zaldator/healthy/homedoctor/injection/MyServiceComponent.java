/*
 * Sets up injection for MyServiceActivity from a MyServiceModule and an AppComponent. A
 * per-request LoginUser provider backed by AppComponent feeds MyServicePresenterFactory and also
 * goes straight to MyServiceActivityMembersInjector. The injector also receives a cached
 * HealthRecordContract presenter and a cached MyServiceAdapter. Use the Builder in order: set both
 * inputs, call build(), then inject().
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.MyServiceActivity;
import com.zaldator.healthy.homedoctor.activity.MyServiceActivityMembersInjector;
import com.zaldator.healthy.homedoctor.adapter.MyServiceAdapter;
import com.zaldator.healthy.homedoctor.contract.HealthRecordContract;
import com.zaldator.healthy.homedoctor.di.MyServiceAdapterFactory;
import com.zaldator.healthy.homedoctor.di.MyServiceModule;
import com.zaldator.healthy.homedoctor.di.MyServicePresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyServiceComponent implements MyServiceInjector {
  private static final boolean $assertionsDisabled = true;

  private Provider<LoginUser> loginUserProvider;

  private Provider<HealthRecordContract.Presenter> presenterProvider;

  private Provider<MyServiceAdapter> adapterProvider;

  private MembersInjector<MyServiceActivity> membersInjector;

  /**
   * Reached only from build() after both fields are checked, so initialize() reads them without
   * null checks.
   */
  private MyServiceComponent(Builder builder) {
    if (!$assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.loginUserProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return provideLoginUser();
          }

          public LoginUser provideLoginUser() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built on the first request and then kept; it sees whichever user AppComponent returns at
    // that first call.
    this.presenterProvider =
        DoubleCheck.provider(MyServicePresenterFactory.create(builder.module, loginUserProvider));

    this.adapterProvider = DoubleCheck.provider(MyServiceAdapterFactory.create(builder.module));

    // The user provider goes to the injector uncached, while the presenter and adapter providers
    // are cached. Repeated inject() calls therefore share the presenter and adapter but read the
    // user again each time.
    this.membersInjector =
        MyServiceActivityMembersInjector.create(
            presenterProvider, adapterProvider, loginUserProvider);
  }

  @Override
  public void inject(MyServiceActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyServiceModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires module and appComponent; otherwise throws IllegalStateException with the missing
     * class's canonical name.
     */
    public MyServiceInjector build() {
      if (module == null) {
        throw new IllegalStateException(MyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyServiceComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build() only ever finds an unset
     * field, never one explicitly set to null.
     */
    public Builder module(MyServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
