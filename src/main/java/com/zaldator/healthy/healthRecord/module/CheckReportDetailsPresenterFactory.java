/*
 * Dagger factory that, on every get(), returns a freshly provided CheckReportContract.Presenter
 * from CheckReportDetailsModule. A null result is rejected with a NullPointerException, and create
 * builds the factory for a module.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.CheckReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckReportDetailsPresenterFactory implements Factory<CheckReportContract.Presenter> {
  private static final boolean assertionsOff;
  private final CheckReportDetailsModule module;

  static {
    assertionsOff = true;
  }

  public CheckReportDetailsPresenterFactory(CheckReportDetailsModule module) {
    // Since assertionsOff is true, this never throws; a null module fails at the first get().
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public CheckReportContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckReportContract.Presenter> create(
      CheckReportDetailsModule module) {
    return new CheckReportDetailsPresenterFactory(module);
  }

}
