/*
 * Dagger factory for PatientHospitalView. Every get returns the same ReportActivity held by the
 * module rather than a new object. checkNotNull throws a NullPointerException if that activity
 * reference is null.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.healthy.report.view.PatientHospitalView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProvideReportViewFactory
    implements Factory<PatientHospitalView> {
  private final ReportModule module;

  public ReportModule_ProvideReportViewFactory(ReportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PatientHospitalView get() {
    return Preconditions.checkNotNull(module.provideReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientHospitalView> create(ReportModule module) {
    return new ReportModule_ProvideReportViewFactory(module);
  }
}
