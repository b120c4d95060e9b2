/*
 * Dagger factory whose get() returns InHospitalExpenseModule.provideAdapter(), a new
 * ExpenseDetailsAdapter per call, and throws a NullPointerException if that is null. create wraps
 * a module in a new factory.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.adapter.ExpenseDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InHospitalExpenseAdapterFactory implements Factory<ExpenseDetailsAdapter> {
  private static final boolean assertionsOff;
  private final InHospitalExpenseModule module;

  static {
    assertionsOff = true;
  }

  public InHospitalExpenseAdapterFactory(InHospitalExpenseModule module) {
    // assertionsOff is true, so this is skipped and a null module fails only once get() runs.
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public ExpenseDetailsAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpenseDetailsAdapter> create(InHospitalExpenseModule module) {
    return new InHospitalExpenseAdapterFactory(module);
  }

}
