/*
 * Builds the Dagger graph that injects an AppointmentPayActivity with a PayPresenter, from a
 * PayViewModule and an AppComponent given to its builder. initialize creates a memoized PayView
 * provider and two providers that read LoginUser and RxBus from AppComponent. It then creates a
 * presenter factory fed by all three and hands that factory to the members injector used by
 * inject. Unlike the order component, this presenter provider is not wrapped in DoubleCheck, so
 * each get builds a new PayPresenter, while the view it receives stays the same object.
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

public final class DaggerPayActivityComponent implements PayActivityComponent {
  private Provider<PayView> viewProvider;
  private Provider<LoginUser> userProvider;
  private Provider<RxBus> rxBusProvider;
  private Provider<PayPresenter> presenterProvider;
  private MembersInjector<AppointmentPayActivity> membersInjector;

  private DaggerPayActivityComponent(PayActivityComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PayActivityComponentBuilder builder() {
    return new PayActivityComponentBuilder();
  }

  private void initialize(final PayActivityComponentBuilder builder) {
    // DoubleCheck keeps the first PayView the module returns, so every presenter built later
    // shares that view.
    this.viewProvider = DoubleCheck.provider(PayViewModuleFactory.create(builder.viewModule));
    // Reads the user from AppComponent on every get. A null user throws NullPointerException here,
    // before any presenter is built.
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
    // Nothing is cached here: each get constructs a fresh PayPresenter from the current view, user
    // and bus.
    this.presenterProvider =
        PayPresenterFactory.create(viewProvider, userProvider, rxBusProvider);
    this.membersInjector = PayActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Delegates straight to the members injector built in initialize.
   */
  @Override
  public void inject(AppointmentPayActivity detailActivity) {
    membersInjector.injectMembers(detailActivity);
  }

  public static final class PayActivityComponentBuilder {
    private PayViewModule viewModule;

    private AppComponent appComponent;

    private PayActivityComponentBuilder() {}

    /**
     * Checks the view module first, then the AppComponent. A missing one raises
     * IllegalStateException with its canonical class name.
     */
    public PayActivityComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException(PayViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayActivityComponent(this);
    }

    /**
     * A null module is rejected here with NullPointerException. Returns the builder for chaining.
     */
    public PayActivityComponentBuilder setViewModule(PayViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public PayActivityComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
