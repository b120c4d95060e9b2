/*
 * Dagger factory that returns the module's fragment, throwing NullPointerException if it is null.
 * The component caches it with DoubleCheck, and the presenter factory reads it.
 */
package com.zaldator.healthy.fragment.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideFragmentFactory implements Factory<PayFragment> {
  private final PayModule module;

  public PayModule_ProvideFragmentFactory(PayModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayFragment get() {
    return Preconditions.checkNotNull(
        module.providePayFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayFragment> create(PayModule module) {
    return new PayModule_ProvideFragmentFactory(module);
  }
}
