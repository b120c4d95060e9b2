/*
 * Dagger factory whose get() returns a new ExamItemContract.Presenter from
 * AuxiliaryExaminationModule.providePresenter(). A null result raises a NullPointerException, and
 * create wraps a module in a new factory.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.ExamItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuxiliaryExaminationPresenterFactory implements Factory<ExamItemContract.Presenter> {
  private static final boolean assertionsOff;
  private final AuxiliaryExaminationModule module;

  static {
    assertionsOff = true;
  }

  public AuxiliaryExaminationPresenterFactory(AuxiliaryExaminationModule module) {
    // assertionsOff is true, so this check never fires and a null module fails only at get().
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public ExamItemContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamItemContract.Presenter> create(
      AuxiliaryExaminationModule module) {
    return new AuxiliaryExaminationPresenterFactory(module);
  }

}
