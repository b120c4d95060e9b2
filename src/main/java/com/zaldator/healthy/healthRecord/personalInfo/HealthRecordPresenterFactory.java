/*
 * Constructs a new HealthRecordPresenter on each get(), pulling the view, login user and event bus
 * from their providers at that moment. Any caching depends on the providers passed in; in
 * DaggerChangePersonInfoComponent only the view provider is cached.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 切换家人
 */

public final class HealthRecordPresenterFactory implements Factory<HealthRecordPresenter> {
  private final Provider<ChangePersonInfoView> viewProvider;

  private final Provider<LoginUser> loginUserProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * The asserts reject null providers only when JVM assertions are enabled; otherwise a null
   * provider fails later, in get().
   */
  public HealthRecordPresenterFactory(
      Provider<ChangePersonInfoView> viewProvider,
      Provider<LoginUser> loginUserProvider,
      Provider<RxBus> rxBusProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public HealthRecordPresenter get() {
    return new HealthRecordPresenter(
        viewProvider.get(), loginUserProvider.get(), rxBusProvider.get());
  }

  public static Factory<HealthRecordPresenter> create(
      Provider<ChangePersonInfoView> viewProvider,
      Provider<LoginUser> loginUserProvider,
      Provider<RxBus> rxBusProvider) {
    return new HealthRecordPresenterFactory(viewProvider, loginUserProvider, rxBusProvider);
  }
}
