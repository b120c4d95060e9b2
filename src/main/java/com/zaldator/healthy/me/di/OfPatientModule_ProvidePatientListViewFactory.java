/*
 * Delegates each get() to OfPatientModule.providePatientListView, returning the module's single
 * activity every time. A null result is refused with a NullPointerException.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.view.PatientListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfPatientModule_ProvidePatientListViewFactory
    implements Factory<PatientListView> {
  private final OfPatientModule module;

  public OfPatientModule_ProvidePatientListViewFactory(OfPatientModule module) {
    // With assertions disabled, a null module is accepted here and fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PatientListView get() {
    return Preconditions.checkNotNull(
        module.providePatientListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientListView> create(OfPatientModule module) {
    return new OfPatientModule_ProvidePatientListViewFactory(module);
  }
}
