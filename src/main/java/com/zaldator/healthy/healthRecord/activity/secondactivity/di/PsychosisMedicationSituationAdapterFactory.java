/*
 * Makes PsychosisMedicationSituationModule's adapter method a Dagger Factory. get forwards to
 * provideAdapter, which calls the module and throws NullPointerException with the message below if
 * it returns null. Nothing is cached, so each get gives a new PsychosisMedicationAdapter for the
 * module's activity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondadapter.PsychosisMedicationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PsychosisMedicationSituationAdapterFactory implements Factory<PsychosisMedicationAdapter> {
  private final PsychosisMedicationSituationModule module;

  public PsychosisMedicationSituationAdapterFactory(PsychosisMedicationSituationModule module) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PsychosisMedicationAdapter get() {
    return provideAdapter();
  }

  public static Factory<PsychosisMedicationAdapter> create(PsychosisMedicationSituationModule module) {
    return new PsychosisMedicationSituationAdapterFactory(module);
  }

  public PsychosisMedicationAdapter provideAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
