/*
 * Dagger factory whose get() returns PoliclinicRecordDetailModule.providePresenter(), a new
 * PoliclinicRecordDetailPresenter typed as View2, and throws a NullPointerException if that is
 * null. PoliclinicRecordDetailComponent obtains it through create and wraps it so the presenter is
 * built once.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.activity.policlinic.PoliclinicRecordDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoliclinicRecordDetailPresenterFactory implements Factory<PoliclinicRecordDetailContract.View2> {
  private static final boolean assertionsOff;
  private final PoliclinicRecordDetailModule module;

  static {
    assertionsOff = true;
  }

  public PoliclinicRecordDetailPresenterFactory(PoliclinicRecordDetailModule module) {
    // Because assertionsOff is true, this check is skipped and a null module fails only at the
    // first get().
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public PoliclinicRecordDetailContract.View2 get() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PoliclinicRecordDetailContract.View2> create(
      PoliclinicRecordDetailModule module) {
    return new PoliclinicRecordDetailPresenterFactory(module);
  }

}
