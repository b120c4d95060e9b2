/*
 * Assembles LogisticsStatusActivity's dependencies from a ListModule and an AppComponent. A
 * LoginUser provider that reads AppComponent is built first because ListPresenterFactory needs it.
 * DoubleCheck then caches, per component, the HealthServiceContract presenter and a string
 * BaseQuickAdapter. Only these two cached providers reach LogisticsStatusActivityInjector; the
 * user provider serves the presenter alone.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.LogisticsStatusActivity;
import com.zaldator.healthy.homedoctor.activity.LogisticsStatusActivityInjector;
import com.zaldator.healthy.homedoctor.contract.HealthServiceContract;
import com.zaldator.healthy.homedoctor.di.ListAdapterFactory;
import com.zaldator.healthy.homedoctor.di.ListModule;
import com.zaldator.healthy.homedoctor.di.ListPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LogisticsStatusComponent implements LogisticsStatusInjector {
  private static final boolean $assertionsDisabled = true;

  private Provider<LoginUser> loginUserProvider;

  private Provider<HealthServiceContract.Presenter> presenterProvider;

  /**
   * Adapter over plain strings; DoubleCheck makes it one instance for the life of this component.
   */
  private Provider<com.dl7.recycler.adapter.BaseQuickAdapter<String>> adapterProvider;

  private MembersInjector<LogisticsStatusActivity> membersInjector;

  private LogisticsStatusComponent(Builder builder) {
    if (!$assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Not cached: every get() asks AppComponent again, and a null user throws NullPointerException
    // with the component-method message.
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

    // The first get() builds the presenter with the user read at that time. Later calls return
    // that presenter even if AppComponent returns another user.
    this.presenterProvider =
        DoubleCheck.provider(ListPresenterFactory.create(builder.module, loginUserProvider));

    this.adapterProvider = DoubleCheck.provider(ListAdapterFactory.create(builder.module));

    this.membersInjector =
        LogisticsStatusActivityInjector.create(presenterProvider, adapterProvider);
  }

  /**
   * Injection reuses the cached presenter and adapter, so repeated calls or several activities on
   * one component share them.
   */
  @Override
  public void inject(LogisticsStatusActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * module and appComponent are both mandatory, and the module is checked first; a missing one
     * is reported with IllegalStateException.
     */
    public LogisticsStatusInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            ListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LogisticsStatusComponent(this);
    }

    public Builder module(ListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
