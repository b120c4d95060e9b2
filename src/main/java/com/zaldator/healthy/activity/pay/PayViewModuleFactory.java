/*
 * Exposes PayViewModule as a Dagger Factory whose get returns the module's stored view. A null
 * view throws NullPointerException, so a module built with null fails at the first lookup.
 */
package com.zaldator.healthy.activity.pay;

import dagger.internal.Factory;

public final class PayViewModuleFactory implements Factory<PayView> {
  private final PayViewModule module;

  public PayViewModuleFactory(PayViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayView get() {
    PayView provided = module.providePayView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PayView> create(PayViewModule module) {
    return new PayViewModuleFactory(module);
  }
}
