/*
 * Adapts OrderPresenterModule to a Dagger Factory. Each get pulls a LoginUser and an RxBus from
 * their providers, asks the module for a presenter, and refuses a null result with
 * NullPointerException.
 */
package com.zaldator.healthy.activity.pay;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterModuleFactory implements Factory<OrderPresenter> {
  private final OrderPresenterModule module;
  private final Provider<LoginUser> userProvider;
  private final Provider<RxBus> rxBusProvider;

  public OrderPresenterModuleFactory(
      OrderPresenterModule module,
      Provider<LoginUser> userProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts run only when assertions are enabled; otherwise the references are stored
    // without a check.
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public OrderPresenter get() {
    // Both dependencies are fetched on every get. Any caching comes from whoever wraps this
    // factory; the order component wraps it in DoubleCheck.
    OrderPresenter provided =
        module.provideOrderPresenter(userProvider.get(), rxBusProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderPresenter> create(
      OrderPresenterModule module,
      Provider<LoginUser> userProvider,
      Provider<RxBus> rxBusProvider) {
    return new OrderPresenterModuleFactory(module, userProvider, rxBusProvider);
  }
}
