/*
 * Dagger factory that passes get through to provideImageAdapter on the module it holds. Each call
 * yields a new ImageSelectorAdapter whose selected index starts at 0, and checkNotNull throws a
 * NullPointerException if the module returns null.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.healthy.report.adapter.ImageSelectorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InspectionReportDetailsModule_ProvideImageAdapterFactory
    implements Factory<ImageSelectorAdapter> {
  private final InspectionReportDetailsModule module;

  public InspectionReportDetailsModule_ProvideImageAdapterFactory(InspectionReportDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageSelectorAdapter get() {
    return Preconditions.checkNotNull(module.provideImageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageSelectorAdapter> create(InspectionReportDetailsModule module) {
    return new InspectionReportDetailsModule_ProvideImageAdapterFactory(module);
  }
}
