/*
 * Dagger factory whose get() returns PoliclinicRecordDetailModule.provideAdapter() after a null
 * check that throws a NullPointerException. PoliclinicRecordDetailComponent wraps the factory from
 * create in a DoubleCheck provider, so there it runs at most once per component.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.adapter.PoliclinicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoliclinicRecordDetailAdapterFactory implements Factory<PoliclinicAdapter> {
  private static final boolean assertionsOff;
  private final PoliclinicRecordDetailModule module;

  static {
    assertionsOff = true;
  }

  public PoliclinicRecordDetailAdapterFactory(PoliclinicRecordDetailModule module) {
    // Never throws while assertionsOff is true; a null module fails at get().
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public PoliclinicAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PoliclinicAdapter> create(
      PoliclinicRecordDetailModule module) {
    return new PoliclinicRecordDetailAdapterFactory(module);
  }

}
