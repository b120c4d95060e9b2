/*
 * Implements HomeComponent for HomeFragment. It pulls the event bus, logged-in user and location
 * service from an AppComponent. From these it builds a presenter, typed as HomeView, out of
 * HomeModule plus the bus and user, and an adapter out of the module alone. The presenter,
 * adapter, location service and user are then handed to the fragment's members injector. Both the
 * module and the AppComponent must be set on the Builder, and initialize runs once, from the
 * constructor.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.baidu.location.BaiduLocationService;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.module.HomeModule;
import com.zaldator.healthy.fragment.home.HomeFragment;
import com.zaldator.healthy.fragment.home.HomeFragment_MembersInjector;
import com.zaldator.healthy.fragment.home.HomeView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHomeComponent implements HomeComponent {
  private MembersInjector<HomeFragment> membersInjector;

  private Provider<RxBus> rxBusProvider;

  /**
   * Shared by the presenter factory and the injector. Since it does not cache, the fragment's user
   * is fetched from the AppComponent at injection time.
   */
  private Provider<LoginUser> loginUserProvider;

  private Provider<HomeView> presenter;

  /**
   * Declared with the raw BaseQuickAdapter type from the dl7 recycler library, as handed to the
   * fragment's injector.
   */
  private Provider<com.dl7.recycler.adapter.BaseQuickAdapter>
      adapter;

  private Provider<BaiduLocationService> baiduServiceProvider;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The bus and user providers are assigned first because the presenter factory receives their
    // current values at create time.
    this.rxBusProvider = new BaseAppProvider(builder.appComponent);

    this.loginUserProvider = new LoginUserProvider(builder.appComponent);

    this.presenter =
        dagger.internal.DoubleCheck.provider(
            com.zaldator.healthy.di.module.HomePresenterFactory.create(
                builder.homeModule, rxBusProvider, loginUserProvider));

    this.adapter = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.di.module.HomeAdapterFactory.create(builder.homeModule));

    // Needed only by the injector, so it may come after the presenter and adapter.
    this.baiduServiceProvider = new BaiduServiceProvider(builder.appComponent);

    this.membersInjector = HomeFragment_MembersInjector.create(presenter, adapter,
            baiduServiceProvider,
            loginUserProvider);
  }

  /**
   * Each call injects into the given fragment. The presenter and adapter are cached, so fragments
   * injected by one component instance share them.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    membersInjector.injectMembers(homeFragment);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeComponent build() {
      // The module check runs before the AppComponent check.
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder setHomeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
   * Forwards to AppComponent.getBaiduService on every get, throwing NullPointerException if it
   * returns null.
   */
  private static class BaiduServiceProvider implements Factory<BaiduLocationService> {
    private final AppComponent appComponent;

    BaiduServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaiduLocationService get() {
      return Preconditions.checkNotNull(
          appComponent.getBaiduService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
