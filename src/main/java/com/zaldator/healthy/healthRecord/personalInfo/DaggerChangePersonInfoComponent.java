/*
 * Wires the switch-family-member screen: a Builder collects the module and the app component, and
 * initialize chains the providers. The presenter gets the view, login user and event bus, the
 * adapter gets the app context, and the activity's members injector receives presenter, login user
 * and adapter. Only the view provider is memoized; the login user, bus and context are re-read
 * from AppComponent on each get(), and a new presenter or adapter is built whenever one is
 * requested.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import android.content.Context;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.healthRecord.personalInfo.activity.ChangePersonInfoActivity;
import com.zaldator.healthy.healthRecord.personalInfo.activity.ChangePersonInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 切换家人
 */

public final class DaggerChangePersonInfoComponent implements ChangePersonInfoComponent {
  private Provider<ChangePersonInfoView> viewProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<HealthRecordPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<ChangePersonAdapter> adapterProvider;

  private MembersInjector<ChangePersonInfoActivity> membersInjector;

  private DaggerChangePersonInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so the module's activity is fetched once per component.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(ChangePersonViewProvideFactory.create(builder.module));

    // Re-reads the login user from AppComponent on every get() and throws if it returns null.
    this.loginUserProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rxBusProvider =
        new Factory<RxBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxBus get() {
            return Preconditions.checkNotNull(
                appComponent.getRxBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters: the presenter factory captures viewProvider, loginUserProvider and
    // rxBusProvider, so they must already be assigned or the factory would hold null providers.
    this.presenterProvider =
        HealthRecordPresenterFactory.create(
            viewProvider, loginUserProvider, rxBusProvider);

    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op injector means the factory only constructs the adapter with the context and
    // injects nothing further into it.
    this.adapterProvider =
        ChangePersonAdapterFactory.create(
            MembersInjectors.<ChangePersonAdapter>noOp(), contextProvider);

    this.membersInjector =
        ChangePersonInfoActivity_MembersInjector.create(
            presenterProvider, loginUserProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChangePersonInfoActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePersonInfoModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; building without either throws IllegalStateException naming
     * the missing type.
     */
    public ChangePersonInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ChangePersonInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePersonInfoComponent(this);
    }

    /**
     * Setters reject null immediately with a NullPointerException, so a null argument fails here
     * rather than in build.
     */
    public Builder setModule(ChangePersonInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
