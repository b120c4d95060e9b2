/*
 * Adapts SplashModule to a provider. Each get pulls the event bus from its provider and calls the
 * module, and the module builds a new presenter on every call.
 */
package com.zaldator.healthy.activity.splash;

import com.zaldator.base.event.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModuleFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<RxBus> rxBusProvider;

  public SplashModuleFactory(SplashModule module, Provider<RxBus> rxBusProvider) {
    assert module != null;
    this.module = module;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public SplashPresenter get() {
    // A null result from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(rxBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(
      SplashModule module, Provider<RxBus> rxBusProvider) {
    return new SplashModuleFactory(module, rxBusProvider);
  }
}
