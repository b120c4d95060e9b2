/*
 * Dagger factory whose get() returns a new DataNoteContract.Presenter from
 * InHospitalExpenseModule.providePresenter() and throws a NullPointerException on a null result.
 * create builds the factory for a given module.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.DataNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InHospitalExpensePresenterFactory implements Factory<DataNoteContract.Presenter> {
  private static final boolean assertionsOff;
  private final InHospitalExpenseModule module;

  static {
    assertionsOff = true;
  }

  public InHospitalExpensePresenterFactory(InHospitalExpenseModule module) {
    // With assertionsOff always true, this never throws; a null module fails at the first get().
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public DataNoteContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataNoteContract.Presenter> create(InHospitalExpenseModule module) {
    return new InHospitalExpensePresenterFactory(module);
  }

}
