/*
 * Delegates each get() to OfPatientModule.providePatientAdapter, so each call returns a new
 * PatientAdapter. A null result fails with NullPointerException instead of being returned.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.model.PatientAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfPatientModule_ProvidePatientAdapterFactory
    implements Factory<PatientAdapter> {
  private final OfPatientModule module;

  public OfPatientModule_ProvidePatientAdapterFactory(OfPatientModule module) {
    // Only enforced when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PatientAdapter get() {
    return Preconditions.checkNotNull(
        module.providePatientAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientAdapter> create(OfPatientModule module) {
    return new OfPatientModule_ProvidePatientAdapterFactory(module);
  }
}
