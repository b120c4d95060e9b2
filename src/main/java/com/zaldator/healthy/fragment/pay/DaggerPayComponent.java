/*
 * Builds the dependency graph for the payment fragment. The builder collects a PayModule and an
 * AppComponent, and build refuses to run until both are set. initialize then wires the providers.
 * The fragment, hospital id and adapter providers are wrapped in DoubleCheck, so each value is
 * made once per component. The login user is fetched from the app component on every request, and
 * the presenter factory is unscoped. inject hands all of this to the members injector, which fills
 * the fragment's fields.
 */
package com.zaldator.healthy.fragment.pay;

import com.zaldator.healthy.adapter.PayAdapter;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayComponent implements PayComponent {
  private Provider<PayFragment> fragmentProvider;

  private Provider<String> hospIdProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<PayPresenter> presenterProvider;

  private Provider<PayAdapter> adapterProvider;

  private MembersInjector<PayFragment> membersInjector;

  private DaggerPayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: the presenter factory captures the three provider fields, so they
   * must be set first, and the members injector captures the presenter and adapter providers last.
   */
  private void initialize(final Builder builder) {
    this.fragmentProvider = DoubleCheck.provider(PayModule_ProvideFragmentFactory.create(builder.payModule));
    this.hospIdProvider = DoubleCheck.provider(PayModule_ProvideHospIdFactory.create(builder.payModule));
    // Not cached: each get asks the app component again and throws NullPointerException if it
    // returns null.
    this.loginUserProvider = new Factory<LoginUser>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LoginUser get() {
        return Preconditions.checkNotNull(
            appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterProvider =
        PayPresenter_Factory.create(fragmentProvider, hospIdProvider, loginUserProvider);
    this.adapterProvider =
        DoubleCheck.provider(PayModule_ProvideAdapterFactory.create(builder.payModule));
    this.membersInjector = PayFragment_MembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(PayFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PayModule payModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever dependency is still unset, so a
     * half-configured component is never built.
     */
    public PayComponent build() {
      if (payModule == null) {
        throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    /**
     * A null module is rejected here, at the setter, rather than later in build.
     */
    public Builder payModule(PayModule payModule) {
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
