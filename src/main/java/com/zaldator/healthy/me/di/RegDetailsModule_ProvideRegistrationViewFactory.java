/*
 * Returns the module's RegDetailsActivity as the RegistrationView on every get(), always the same
 * instance. A null activity makes get() throw NullPointerException.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.view.RegistrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegDetailsModule_ProvideRegistrationViewFactory
    implements Factory<RegistrationView> {
  private final RegDetailsModule module;

  public RegDetailsModule_ProvideRegistrationViewFactory(RegDetailsModule module) {
    // Only checked when Java assertions are enabled, so a null module otherwise shows up at the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RegistrationView get() {
    return Preconditions.checkNotNull(
        module.provideRegistrationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationView> create(RegDetailsModule module) {
    return new RegDetailsModule_ProvideRegistrationViewFactory(module);
  }
}
