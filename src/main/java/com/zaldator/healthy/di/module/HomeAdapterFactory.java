package com.zaldator.healthy.di.module;

import com.dl7.recycler.a.b;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies raw b from HomeModule; the raw key is distinct from b<Doctor>.
 */
public final class HomeAdapterFactory implements Factory<b> {
  private final HomeModule module;

  public HomeAdapterFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public b get() {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideHomeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<b> create(HomeModule module) {
    return new HomeAdapterFactory(module);
  }
}
