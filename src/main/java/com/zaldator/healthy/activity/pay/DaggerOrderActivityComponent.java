/*
 * Builds the Dagger graph that gives an AppointmentOrderActivity its OrderPresenter. The builder
 * must be given both an OrderPresenterModule and an AppComponent. initialize wires the providers
 * in dependency order: LoginUser and RxBus come from AppComponent on each request, the presenter
 * provider combines them through the module, and the members injector receives the presenter
 * provider. inject only delegates to that injector.
 */
package com.zaldator.healthy.activity.pay;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderActivityComponent implements OrderActivityComponent {
  /**
   * Each provider is created once in initialize and is not reassigned afterwards.
   */
  private Provider<LoginUser> userProvider;
  private Provider<RxBus> rxBusProvider;
  private Provider<OrderPresenter> presenterProvider;
  private MembersInjector<AppointmentOrderActivity> membersInjector;

  private DaggerOrderActivityComponent(OrderActivityComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static OrderActivityComponentBuilder builder() {
    return new OrderActivityComponentBuilder();
  }

  private void initialize(final OrderActivityComponentBuilder builder) {
    // Reads the user from AppComponent on every get and does not cache it. A null result throws
    // NullPointerException, so null never reaches the presenter.
    this.userProvider = new Factory<LoginUser>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LoginUser get() {
        LoginUser provided = appComponent.getLoginUser();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.rxBusProvider = new Factory<RxBus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxBus get() {
        RxBus provided = appComponent.getRxBus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // DoubleCheck memoizes the module factory, so one component builds a single OrderPresenter and
    // returns it on every later get. This line needs userProvider and rxBusProvider to be set
    // already, because it captures them.
    this.presenterProvider =
        DoubleCheck.provider(
            OrderPresenterModuleFactory.create(
                builder.presenterModule, userProvider, rxBusProvider));
    // Must run after presenterProvider is assigned, because create captures the provider object it
    // is given.
    this.membersInjector = OrderActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AppointmentOrderActivity appointActivity) {
    membersInjector.injectMembers(appointActivity);
  }

  public static final class OrderActivityComponentBuilder {
    private OrderPresenterModule presenterModule;

    private AppComponent appComponent;

    private OrderActivityComponentBuilder() {}

    /**
     * Checks the presenter module first, then the AppComponent. The first one missing raises
     * IllegalStateException naming its class.
     */
    public OrderActivityComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(OrderPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderActivityComponent(this);
    }

    /**
     * Rejects null with a NullPointerException right away, instead of leaving it for build to
     * report. Returns the builder so setter calls can chain.
     */
    public OrderActivityComponentBuilder setPresenterModule(OrderPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public OrderActivityComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
