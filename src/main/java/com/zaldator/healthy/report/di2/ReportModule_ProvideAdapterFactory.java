/*
 * Dagger factory whose get calls provideAdapter on the ReportModule it holds. Each call builds a
 * new ReprotAdapter on the activity's fragment manager, and checkNotNull throws a
 * NullPointerException on a null result.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.healthy.report.adapter.ReprotAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProvideAdapterFactory
    implements Factory<ReprotAdapter> {
  private final ReportModule module;

  public ReportModule_ProvideAdapterFactory(ReportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReprotAdapter get() {
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReprotAdapter> create(ReportModule module) {
    return new ReportModule_ProvideAdapterFactory(module);
  }
}
