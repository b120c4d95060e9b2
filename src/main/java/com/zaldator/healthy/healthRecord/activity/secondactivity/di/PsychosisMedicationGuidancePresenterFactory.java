/*
 * Adapts PsychosisMedicationGuidanceModule's presenter method to Dagger's Factory. get delegates
 * to providePresenter, which calls the module and passes the result through checkNotNull, so a
 * null presenter fails with NullPointerException. The module constructs a new
 * PsychosisMedicationGuidancePresenter each time, so repeated get calls never return the same
 * object.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PsychosisMedicationGuidanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PsychosisMedicationGuidancePresenterFactory implements Factory<PsychosisMedicationGuidanceContract.Presenter> {
  private final PsychosisMedicationGuidanceModule module;

  public PsychosisMedicationGuidancePresenterFactory(PsychosisMedicationGuidanceModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PsychosisMedicationGuidanceContract.Presenter get() {
    return providePresenter();
  }

  public static Factory<PsychosisMedicationGuidanceContract.Presenter> create(
      PsychosisMedicationGuidanceModule module) {
    return new PsychosisMedicationGuidancePresenterFactory(module);
  }

  public PsychosisMedicationGuidanceContract.Presenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
