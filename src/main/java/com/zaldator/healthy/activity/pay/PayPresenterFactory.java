/*
 * Supplies PayPresenter instances to Dagger, building a new one on every get from the current
 * values of its view, user and bus providers.
 */
package com.zaldator.healthy.activity.pay;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final Provider<PayView> viewProvider;
  private final Provider<LoginUser> userProvider;
  private final Provider<RxBus> rxBusProvider;

  public PayPresenterFactory(
      Provider<PayView> viewProvider,
      Provider<LoginUser> userProvider,
      Provider<RxBus> rxBusProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public PayPresenter get() {
    // A constructor result cannot be null, so unlike the module factories there is no null check.
    // Any reuse of the view comes from its provider, which the pay component wraps in DoubleCheck.
    return new PayPresenter(viewProvider.get(), userProvider.get(), rxBusProvider.get());
  }

  public static Factory<PayPresenter> create(
      Provider<PayView> viewProvider,
      Provider<LoginUser> userProvider,
      Provider<RxBus> rxBusProvider) {
    return new PayPresenterFactory(viewProvider, userProvider, rxBusProvider);
  }
}
