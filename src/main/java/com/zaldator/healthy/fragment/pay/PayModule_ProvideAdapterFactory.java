/*
 * Dagger factory over PayModule.provideAdapter. Each get builds a new adapter and throws
 * NullPointerException on a null result. The component wraps it in DoubleCheck, so one adapter is
 * shared per component.
 */
package com.zaldator.healthy.fragment.pay;

import com.zaldator.healthy.adapter.PayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideAdapterFactory implements Factory<PayAdapter> {
  private final PayModule module;

  public PayModule_ProvideAdapterFactory(PayModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayAdapter> create(PayModule module) {
    return new PayModule_ProvideAdapterFactory(module);
  }
}
