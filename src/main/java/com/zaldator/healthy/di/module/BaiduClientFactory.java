/*
 * Hands out BaiduLocationService objects from AppModule.provideBaiduService; the constructor keeps
 * the module and get checks that the result is non-null before returning it.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.baidu.location.BaiduLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the location service type; each get calls provideBaiduService again rather than
 * keeping one instance.
 */
public final class BaiduClientFactory implements Factory<BaiduLocationService> {
  private final AppModule module;

  public BaiduClientFactory(AppModule module) {
    // The assert runs only when Java assertions are enabled; with them off, a null module is
    // stored and fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaiduLocationService get() {
    return Preconditions.checkNotNull(
        module.provideBaiduService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaiduLocationService> create(AppModule module) {
    return new BaiduClientFactory(module);
  }
}
