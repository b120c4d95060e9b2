/*
 * Calls MyBookRegModule.provideRegistrationAdapter on every get(), so each call yields a new
 * RegistrationAdapter. A null result throws NullPointerException with the message shown.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.model.RegistrationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBookRegModule_ProvideRegistrationAdapterFactory
    implements Factory<RegistrationAdapter> {
  private final MyBookRegModule module;

  public MyBookRegModule_ProvideRegistrationAdapterFactory(MyBookRegModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RegistrationAdapter get() {
    return Preconditions.checkNotNull(
        module.provideRegistrationAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationAdapter> create(MyBookRegModule module) {
    return new MyBookRegModule_ProvideRegistrationAdapterFactory(module);
  }
}
