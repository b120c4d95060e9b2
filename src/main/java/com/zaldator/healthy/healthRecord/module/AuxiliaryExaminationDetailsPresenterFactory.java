/*
 * Dagger factory that, on every get(), asks AuxiliaryExaminationDetailsModule for a new
 * AuxiliaryExaminationContract.Presenter and throws a NullPointerException if the module returns
 * null. create builds the factory for a given module.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.AuxiliaryExaminationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuxiliaryExaminationDetailsPresenterFactory implements Factory<AuxiliaryExaminationContract.Presenter> {
  private static final boolean assertionsOff;
  private final AuxiliaryExaminationDetailsModule module;

  static {
    assertionsOff = true;
  }

  public AuxiliaryExaminationDetailsPresenterFactory(AuxiliaryExaminationDetailsModule module) {
    // With assertionsOff always true, this check is skipped; a null module only fails once get()
    // is called.
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public AuxiliaryExaminationContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuxiliaryExaminationContract.Presenter> create(
      AuxiliaryExaminationDetailsModule module) {
    return new AuxiliaryExaminationDetailsPresenterFactory(module);
  }

}
