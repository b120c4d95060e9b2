/*
 * Wires the dependencies for HealthHomeActivity. The Builder collects a HealthHomeModule and an
 * AppComponent, and build insists that both are set. initialize then creates providers in
 * dependency order: first three providers backed by the AppComponent, then the presenter and
 * ViewPagerAdapter providers built from the module, then the activity members injector that
 * combines them. injectActivity only forwards to that injector.
 */
package com.zaldator.healthy.healthRecord.healthHome;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.DaoSession;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.healthRecord.healthHome.activity.HealthHomeActivity;
import com.zaldator.healthy.healthRecord.healthHome.activity.HealthHomeActivityMembersInjector;
import com.zaldator.healthy.healthRecord.healthHome.adapter.ViewPagerAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerHealthHomeComponent implements HealthHomeComponent {
  private Provider<DaoSession> daoSessionProvider;
  private Provider<RxBus> rxBusProvider;
  private Provider<LoginUser> loginUserProvider;
  private Provider<HealthHomePresenter> healthHomePresenterProvider;
  private Provider<ViewPagerAdapter> viewPagerAdapterProvider;
  private MembersInjector<HealthHomeActivity> activityMembersInjector;

  private DaggerHealthHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before a later factory receives it, so moving a
   * line up would pass a still-null provider.
   */
  private void initialize(final Builder builder) {
    this.daoSessionProvider =
        new Factory<DaoSession>() {
          private final AppComponent appComponent;

          @Override
          public DaoSession get() {
            return Preconditions.checkNotNull(
                appComponent.getDaoSession(),
                "Cannot return null from a non-@Nullable component method");
          }

          {
            // This instance initializer copies the builder's AppComponent when the factory is
            // created. Each get() then calls into it, and a null return throws
            // NullPointerException with the message above.
            this.appComponent = builder.appComponent;
          }
        };
    // The RxBus handed to the presenter is whatever getRxBus() returns.
    this.rxBusProvider =
        new Factory<RxBus>() {
          private final AppComponent appComponent;

          @Override
          public RxBus get() {
            return Preconditions.checkNotNull(
                appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
          }

          {
            this.appComponent = builder.appComponent;
          }
        };
    // This provider does not cache: every get() calls getLoginUser() again. It goes both to the
    // presenter factory and directly to the activity injector.
    this.loginUserProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }

          {
            this.appComponent = builder.appComponent;
          }
        };
    // Wrapped in DoubleCheck, so each component instance builds at most one presenter and returns
    // that same one on every later request; the adapter below is held the same way.
    this.healthHomePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            HealthHomeModule_ProvideHealthHomePresenterFactory.create(
                builder.module, daoSessionProvider, rxBusProvider, loginUserProvider));
    this.viewPagerAdapterProvider =
        dagger.internal.DoubleCheck.provider(HealthHomeModule_ProvideViewPagerAdapterFactory.create(builder.module));
    // The activity gets the same cached presenter and adapter as above, plus a LoginUser fetched
    // at injection time.
    this.activityMembersInjector =
        HealthHomeActivityMembersInjector.create(
            healthHomePresenterProvider, viewPagerAdapterProvider, loginUserProvider);
  }

  @Override
  public void injectActivity(HealthHomeActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HealthHomeModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public HealthHomeComponent build() {
      // Both parts are mandatory. A missing one fails here with an IllegalStateException naming
      // the unset class, rather than later inside a provider.
      if (module == null) {
        throw new IllegalStateException(HealthHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHealthHomeComponent(this);
    }

    public Builder module(HealthHomeModule module) {
      // Passing null throws NullPointerException at once instead of leaving the field unset.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
