/*
 * Adapts HistoryModule.provideActivity() to a Factory, returning the module's activity. It throws
 * a NullPointerException with a fixed message if that activity is null, and the component caches
 * the result with DoubleCheck.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.healthy.healthRecord.personalInfo.activity.HistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryActivityProvideFactory implements Factory<HistoryActivity> {
  private final HistoryModule module;

  public HistoryActivityProvideFactory(HistoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryActivity get() {
    return provideActivity();
  }

  public HistoryActivity provideActivity() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator taking the module whose activity get() returns.
   */
  public static Factory<HistoryActivity> create(HistoryModule module) {
    return new HistoryActivityProvideFactory(module);
  }
}
