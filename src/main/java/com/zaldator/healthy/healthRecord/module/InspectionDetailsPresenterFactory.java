/*
 * Dagger factory whose get() returns a new CheckUpContract.Presenter from
 * InspectionDetailsModule.providePresenter(). A null result throws a NullPointerException, and
 * create wraps a module in a new factory.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.CheckUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InspectionDetailsPresenterFactory implements Factory<CheckUpContract.Presenter> {
  private static final boolean assertionsOff;
  private final InspectionDetailsModule module;

  static {
    assertionsOff = true;
  }

  public InspectionDetailsPresenterFactory(InspectionDetailsModule module) {
    // assertionsOff is true, so this never throws; a null module fails once get() is called.
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public CheckUpContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckUpContract.Presenter> create(
      InspectionDetailsModule module) {
    return new InspectionDetailsPresenterFactory(module);
  }

}
