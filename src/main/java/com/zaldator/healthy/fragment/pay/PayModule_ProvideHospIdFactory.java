/*
 * Dagger factory for the hospital id. A null id, for example when the fragment had no arguments,
 * throws NullPointerException here.
 */
package com.zaldator.healthy.fragment.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideHospIdFactory implements Factory<String> {
  private final PayModule module;

  public PayModule_ProvideHospIdFactory(PayModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideHospId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PayModule module) {
    return new PayModule_ProvideHospIdFactory(module);
  }
}
