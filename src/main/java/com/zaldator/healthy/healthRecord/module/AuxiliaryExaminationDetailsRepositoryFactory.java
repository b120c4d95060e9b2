/*
 * Dagger factory for OrganFunctionContract.Presenter. Its get() calls provideRepository on an
 * AuxiliaryExaminationDetailsRepositoryModule, which yields a new ExamItemDetailPresenter per
 * call. A null result is rejected with a NullPointerException carrying the message below.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.OrganFunctionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuxiliaryExaminationDetailsRepositoryFactory implements Factory<OrganFunctionContract.Presenter> {
  private static final boolean assertionsOff;
  private final AuxiliaryExaminationDetailsRepositoryModule module;

  static {
    assertionsOff = true;
  }

  public AuxiliaryExaminationDetailsRepositoryFactory(AuxiliaryExaminationDetailsRepositoryModule module) {
    // Never throws, since assertionsOff is true; a null module leads to a NullPointerException at
    // the first get().
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public OrganFunctionContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrganFunctionContract.Presenter> create(
      AuxiliaryExaminationDetailsRepositoryModule module) {
    return new AuxiliaryExaminationDetailsRepositoryFactory(module);
  }

}
