/*
 * Dagger factory whose get() returns HealthRecordModule.provideAdapter(), a new
 * HealthRecordAdapter on each call. A null result throws a NullPointerException, and create builds
 * the factory for a module.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.adapter.HealthRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthRecordAdapterFactory implements Factory<HealthRecordAdapter> {
  private static final boolean assertionsOff;
  private final HealthRecordModule module;

  static {
    assertionsOff = true;
  }

  public HealthRecordAdapterFactory(HealthRecordModule module) {
    // Never throws while assertionsOff is true; a null module fails with a NullPointerException at
    // get().
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public HealthRecordAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HealthRecordAdapter> create(HealthRecordModule module) {
    return new HealthRecordAdapterFactory(module);
  }

}
