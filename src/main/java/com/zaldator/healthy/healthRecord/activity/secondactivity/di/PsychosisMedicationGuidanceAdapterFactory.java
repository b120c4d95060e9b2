/*
 * Turns PsychosisMedicationGuidanceModule's adapter method into a Dagger Factory. get goes through
 * provideAdapter, which calls the module and rejects a null result with NullPointerException and
 * the message below. The module builds the adapter from its activity, so every get returns a new
 * PsychosisMedicationGuidanceAdapter bound to that same activity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondadapter.PsychosisMedicationGuidanceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PsychosisMedicationGuidanceAdapterFactory implements Factory<PsychosisMedicationGuidanceAdapter> {
  private final PsychosisMedicationGuidanceModule module;

  public PsychosisMedicationGuidanceAdapterFactory(PsychosisMedicationGuidanceModule module) {
    // Takes effect only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PsychosisMedicationGuidanceAdapter get() {
    return provideAdapter();
  }

  public static Factory<PsychosisMedicationGuidanceAdapter> create(
      PsychosisMedicationGuidanceModule module) {
    return new PsychosisMedicationGuidanceAdapterFactory(module);
  }

  public PsychosisMedicationGuidanceAdapter provideAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
