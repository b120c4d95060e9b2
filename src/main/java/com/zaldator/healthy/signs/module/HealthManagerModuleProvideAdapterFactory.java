/*
 * Adapts HealthManagerModule.provideAdapter to a Provider. It calls the module on every get and
 * throws NullPointerException if the adapter returned is null. Reusing one adapter is left to
 * whatever wraps this factory.
 */
package com.zaldator.healthy.signs.module;

import com.zaldator.healthy.signs.ui.adapter.SignsInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthManagerModuleProvideAdapterFactory
    implements Factory<SignsInfoAdapter> {
  private final HealthManagerModule module;

  public HealthManagerModuleProvideAdapterFactory(HealthManagerModule module) {
    // Checked only when assertions are enabled. Otherwise a null module first fails inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SignsInfoAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignsInfoAdapter> create(HealthManagerModule module) {
    return new HealthManagerModuleProvideAdapterFactory(module);
  }
}
