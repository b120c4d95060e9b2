/*
 * Dagger factory for MedicalExaminationContract.Presenter. Each get() returns
 * ReportModule.provideReportModel() after a null check that throws a NullPointerException, and
 * create wraps a module in a new factory.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.MedicalExaminationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsReportPresenterFactory implements Factory<MedicalExaminationContract.Presenter> {
  private static final boolean assertionsOff;
  private final ReportModule module;

  static {
    assertionsOff = true;
  }

  public DetailsReportPresenterFactory(ReportModule module) {
    // The condition is always false because assertionsOff is true, so a null module is only caught
    // when get() uses it.
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public MedicalExaminationContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideReportModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MedicalExaminationContract.Presenter> create(
      ReportModule module) {
    return new DetailsReportPresenterFactory(module);
  }

}
