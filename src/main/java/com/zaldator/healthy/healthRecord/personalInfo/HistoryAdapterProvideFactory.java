/*
 * Adapts HistoryModule.provideAdapter() to a Factory and rejects a null result with a
 * NullPointerException. The module builds a new adapter on each call, so the component wraps this
 * factory in DoubleCheck to keep a single adapter.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryAdapterProvideFactory implements Factory<HistoryAdapter> {
  private final HistoryModule module;

  public HistoryAdapterProvideFactory(HistoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryAdapter get() {
    return provideAdapter();
  }

  public HistoryAdapter provideAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryAdapter> create(HistoryModule module) {
    return new HistoryAdapterProvideFactory(module);
  }
}
