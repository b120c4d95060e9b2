/*
 * Dagger factory that calls the module's provideAdapter on each get, which builds a new adapter
 * every time. Preconditions.checkNotNull turns a null result into a NullPointerException.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.adapter.InspectionDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the adapter from {@link InspectionDetailsModule2}.
 */
public final class InspectionAdapterFactory implements Factory<InspectionDetailsAdapter> {
  private final InspectionDetailsModule2 module;

  public InspectionAdapterFactory(InspectionDetailsModule2 module) {
    // The assert runs only when assertions are enabled, so a null module normally gets through
    // here and fails later, in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public InspectionDetailsAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InspectionDetailsAdapter> create(InspectionDetailsModule2 module) {
    return new InspectionAdapterFactory(module);
  }
}
