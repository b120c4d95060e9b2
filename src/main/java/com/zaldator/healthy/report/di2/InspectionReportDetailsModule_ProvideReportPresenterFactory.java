/*
 * Dagger factory that wraps InspectionReportDetailsModule.provideReportPresenter. Every get builds
 * a new InspectionReportPresenterImpl on the module's activity and passes it through checkNotNull,
 * which throws a NullPointerException rather than return null. create does nothing but call the
 * constructor.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.healthy.report.presenter.InspectionReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InspectionReportDetailsModule_ProvideReportPresenterFactory
    implements Factory<InspectionReportPresenter> {
  private final InspectionReportDetailsModule module;

  public InspectionReportDetailsModule_ProvideReportPresenterFactory(InspectionReportDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InspectionReportPresenter get() {
    return Preconditions.checkNotNull(module.provideReportPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InspectionReportPresenter> create(InspectionReportDetailsModule module) {
    return new InspectionReportDetailsModule_ProvideReportPresenterFactory(module);
  }
}
