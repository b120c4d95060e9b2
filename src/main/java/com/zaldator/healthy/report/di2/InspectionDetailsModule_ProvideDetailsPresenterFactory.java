/*
 * Dagger factory that exposes InspectionDetailsModule.provideDetailsPresenter as a Factory. It
 * creates a new presenter on every get, because the module method calls a constructor each time.
 * checkNotNull makes a null result throw a NullPointerException with the given message instead of
 * being returned.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.healthy.report.presenter.InspectionDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InspectionDetailsModule_ProvideDetailsPresenterFactory
    implements Factory<InspectionDetailPresenter> {
  private final InspectionDetailsModule module;

  public InspectionDetailsModule_ProvideDetailsPresenterFactory(InspectionDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InspectionDetailPresenter get() {
    return Preconditions.checkNotNull(module.provideDetailsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InspectionDetailPresenter> create(InspectionDetailsModule module) {
    return new InspectionDetailsModule_ProvideDetailsPresenterFactory(module);
  }
}
