/*
 * Feeds HomeModule.provideHomePresenter with an RxBus and a LoginUser pulled from two providers at
 * each get, then checks that the returned HomeView is non-null.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.fragment.home.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a HomePresenter per get call, exposed as HomeView; rxBusProvider supplies the RxBus.
 */
public final class HomePresenterFactory implements Factory<HomeView> {
  private final HomeModule module;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Like rxBusProvider, read lazily at each get, so the presenter sees whatever LoginUser the
   * provider yields at that moment.
   */
  private final Provider<LoginUser> userProvider;

  public HomePresenterFactory(
      HomeModule module,
      Provider<RxBus> rxBusProvider,
      Provider<LoginUser> userProvider) {
    assert module != null;
    this.module = module;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public HomeView get() {
    // rxBusProvider.get() runs before userProvider.get() because Java evaluates arguments left to
    // right; this only matters if either provider has side effects.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(rxBusProvider.get(), userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeView> create(
      HomeModule module,
      Provider<RxBus> rxBusProvider,
      Provider<LoginUser> userProvider) {
    return new HomePresenterFactory(module, rxBusProvider, userProvider);
  }
}
