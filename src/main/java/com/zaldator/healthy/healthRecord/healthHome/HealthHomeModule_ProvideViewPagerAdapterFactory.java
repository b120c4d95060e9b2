/*
 * Dagger factory whose get() calls the module's provideViewPagerAdapter every time and rejects a
 * null result with NullPointerException. The component wraps it in DoubleCheck, so one adapter is
 * shared per component.
 */
package com.zaldator.healthy.healthRecord.healthHome;

import com.zaldator.healthy.healthRecord.healthHome.adapter.ViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthHomeModule_ProvideViewPagerAdapterFactory
    implements Factory<ViewPagerAdapter> {
  private final HealthHomeModule module;

  public HealthHomeModule_ProvideViewPagerAdapterFactory(HealthHomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewPagerAdapter get() {
    return Preconditions.checkNotNull(
        module.provideViewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<ViewPagerAdapter> create(HealthHomeModule module) {
    return new HealthHomeModule_ProvideViewPagerAdapterFactory(module);
  }
}
