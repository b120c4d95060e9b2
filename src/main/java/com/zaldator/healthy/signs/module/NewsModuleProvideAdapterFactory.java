/*
 * Adapts NewsModule.provideAdapter to a Provider. It calls the module on every get and throws
 * NullPointerException if the adapter is null. Any sharing of one adapter comes from a wrapper
 * such as the component's memoizing provider.
 */
package com.zaldator.healthy.signs.module;

import com.zaldator.healthy.signs.ui.adapter.HotConsultAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsModuleProvideAdapterFactory
    implements Factory<HotConsultAdapter> {
  private final NewsModule module;

  public NewsModuleProvideAdapterFactory(NewsModule module) {
    // Only enforced when assertions are enabled; otherwise a null module fails on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public HotConsultAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotConsultAdapter> create(NewsModule module) {
    return new NewsModuleProvideAdapterFactory(module);
  }
}
