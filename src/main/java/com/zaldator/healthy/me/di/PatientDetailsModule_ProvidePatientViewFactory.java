/*
 * Returns the PatientView from PatientDetailsModule on each get(), which is the same activity
 * every time. If the module holds null, it throws NullPointerException with the message shown.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.view.PatientView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientDetailsModule_ProvidePatientViewFactory
    implements Factory<PatientView> {
  private final PatientDetailsModule module;

  public PatientDetailsModule_ProvidePatientViewFactory(PatientDetailsModule module) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PatientView get() {
    return Preconditions.checkNotNull(
        module.providePatientView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientView> create(PatientDetailsModule module) {
    return new PatientDetailsModule_ProvidePatientViewFactory(module);
  }
}
