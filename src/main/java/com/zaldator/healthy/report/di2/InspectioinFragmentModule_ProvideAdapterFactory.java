/*
 * Dagger factory that gets a ReportItemAdapter by calling provideAdapter on the module it holds,
 * so every get builds a new adapter. If the module returns null, checkNotNull throws a
 * NullPointerException.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.healthy.report.adapter.ReportItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InspectioinFragmentModule_ProvideAdapterFactory
    implements Factory<ReportItemAdapter> {
  private final InspectioinFragmentModule module;

  public InspectioinFragmentModule_ProvideAdapterFactory(InspectioinFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReportItemAdapter get() {
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportItemAdapter> create(InspectioinFragmentModule module) {
    return new InspectioinFragmentModule_ProvideAdapterFactory(module);
  }
}
