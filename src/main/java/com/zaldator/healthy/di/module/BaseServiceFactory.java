/*
 * Supplies the RxBus from AppModule.provideRxBus on every get, caching nothing, so whether callers
 * share one bus depends on that provides method; a null return raises NullPointerException.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.base.event.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseServiceFactory implements Factory<RxBus> {
  private final AppModule module;

  public BaseServiceFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxBus get() {
    return Preconditions.checkNotNull(
        module.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxBus> create(AppModule module) {
    return new BaseServiceFactory(module);
  }
}
