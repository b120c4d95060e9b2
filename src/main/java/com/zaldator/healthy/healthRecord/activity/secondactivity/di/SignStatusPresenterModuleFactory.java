/*
 * Exposes SignStatusPresenterModule's presenter method as a Dagger Factory for
 * MentalIllnessContract.Presenter. get forwards to providePresenter, which calls the module and
 * wraps the result in checkNotNull, turning a null into NullPointerException. Without caching,
 * every get produces a separate MentalIllnessPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignStatusPresenterModuleFactory implements Factory<MentalIllnessContract.Presenter> {
  private final SignStatusPresenterModule module;

  public SignStatusPresenterModuleFactory(SignStatusPresenterModule module) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MentalIllnessContract.Presenter get() {
    return providePresenter();
  }

  public static Factory<MentalIllnessContract.Presenter> create(SignStatusPresenterModule module) {
    return new SignStatusPresenterModuleFactory(module);
  }

  public MentalIllnessContract.Presenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
