/*
 * Dagger factory whose get() returns AuxiliaryExaminationDetailsModule.provideAdapter(), which is
 * a new AuxiliaryExaminationTitleAdapter each time. Nothing is cached, and a null result throws a
 * NullPointerException. create wraps a module in a fresh factory.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.adapter.AuxiliaryExaminationTitleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuxiliaryExaminationDetailsAdapterFactory implements Factory<AuxiliaryExaminationTitleAdapter> {
  private static final boolean assertionsOff;
  private final AuxiliaryExaminationDetailsModule module;

  static {
    assertionsOff = true;
  }

  public AuxiliaryExaminationDetailsAdapterFactory(AuxiliaryExaminationDetailsModule module) {
    // The condition is always false, so a null module is stored and fails only when get() first
    // dereferences it.
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public AuxiliaryExaminationTitleAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuxiliaryExaminationTitleAdapter> create(
      AuxiliaryExaminationDetailsModule module) {
    return new AuxiliaryExaminationDetailsAdapterFactory(module);
  }

}
