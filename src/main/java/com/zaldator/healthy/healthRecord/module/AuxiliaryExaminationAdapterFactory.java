/*
 * Dagger factory whose get() calls provideAdapter on the AuxiliaryExaminationModule given at
 * construction. It caches nothing, so each get() yields whatever the module returns, and
 * AuxiliaryExaminationModule builds a new adapter on each call. A null result is rejected with a
 * NullPointerException. create is the static way to obtain a factory.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.adapter.AuxiliaryExaminationResultAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuxiliaryExaminationAdapterFactory implements Factory<AuxiliaryExaminationResultAdapter> {
  private static final boolean assertionsOff;
  private final AuxiliaryExaminationModule module;

  static {
    assertionsOff = true;
  }

  public AuxiliaryExaminationAdapterFactory(AuxiliaryExaminationModule module) {
    // Because assertionsOff is true, this never throws; a null module surfaces only as a
    // NullPointerException at the first get().
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public AuxiliaryExaminationResultAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuxiliaryExaminationResultAdapter> create(
      AuxiliaryExaminationModule module) {
    return new AuxiliaryExaminationAdapterFactory(module);
  }

}
