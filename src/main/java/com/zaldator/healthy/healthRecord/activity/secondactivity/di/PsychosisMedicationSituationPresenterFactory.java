/*
 * Lets PsychosisMedicationSituationModule act as a Dagger Factory for
 * MentalIllnessMedicationContract.Presenter. get calls providePresenter, which asks the module and
 * passes the answer through checkNotNull, so a null presenter raises NullPointerException. No
 * caching occurs, so each get returns a new MentalIllnessMedicationPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessMedicationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PsychosisMedicationSituationPresenterFactory implements Factory<MentalIllnessMedicationContract.Presenter> {
  private final PsychosisMedicationSituationModule module;

  public PsychosisMedicationSituationPresenterFactory(PsychosisMedicationSituationModule module) {
    // The null check on the module runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MentalIllnessMedicationContract.Presenter get() {
    return providePresenter();
  }

  public static Factory<MentalIllnessMedicationContract.Presenter> create(PsychosisMedicationSituationModule module) {
    return new PsychosisMedicationSituationPresenterFactory(module);
  }

  public MentalIllnessMedicationContract.Presenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
