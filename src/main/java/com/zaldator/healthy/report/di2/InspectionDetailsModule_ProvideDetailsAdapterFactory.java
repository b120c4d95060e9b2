/*
 * Dagger factory whose get calls provideDetailsAdapter on the module it holds, so every call
 * returns a new InspectionDetailsAdapter. A null result would be rejected by checkNotNull with a
 * NullPointerException, and create is the static way to build the factory.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.healthy.report.adapter.InspectionDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InspectionDetailsModule_ProvideDetailsAdapterFactory
    implements Factory<InspectionDetailsAdapter> {
  private final InspectionDetailsModule module;

  public InspectionDetailsModule_ProvideDetailsAdapterFactory(InspectionDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InspectionDetailsAdapter get() {
    return Preconditions.checkNotNull(module.provideDetailsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InspectionDetailsAdapter> create(InspectionDetailsModule module) {
    return new InspectionDetailsModule_ProvideDetailsAdapterFactory(module);
  }
}
