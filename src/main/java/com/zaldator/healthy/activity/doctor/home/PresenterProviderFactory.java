/*
 * Dagger factory for DoctorHomePresenter that keeps the module and two dependency providers. On
 * each get() it pulls a LoginUser and an RxBus, passes them to the module, and rejects a null
 * result with NullPointerException.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供presenter
 */
public final class PresenterProviderFactory implements Factory<DoctorHomePresenter> {
  private final DoctorHomeModule module;
  private final Provider<LoginUser> userProvider;
  private final Provider<RxBus> rxBusProvider;

  public PresenterProviderFactory(
      DoctorHomeModule module,
      Provider<LoginUser> userProvider,
      Provider<RxBus> rxBusProvider) {
    // These checks run only when assertions are enabled. Without them, a null argument surfaces on
    // the first get().
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public DoctorHomePresenter get() {
    return providePresenter();
  }

  public DoctorHomePresenter providePresenter() {
    // The providers are queried on every call, so each new presenter receives whatever user and
    // bus they return at that moment.
    return Preconditions.checkNotNull(
        module.providePresenter(userProvider.get(), rxBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorHomePresenter> create(
      DoctorHomeModule module,
      Provider<LoginUser> userProvider,
      Provider<RxBus> rxBusProvider) {
    return new PresenterProviderFactory(module, userProvider, rxBusProvider);
  }
}
