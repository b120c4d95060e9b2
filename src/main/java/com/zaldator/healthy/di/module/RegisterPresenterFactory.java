/*
 * Produces a RegisterView on each get by calling RegisterActivityModule.provideRegisterView, which
 * needs no other dependencies. DaggerActivityComponent wraps it in DoubleCheck to keep one
 * instance, and a null result throws NullPointerException.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.register.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPresenterFactory implements Factory<RegisterView> {
  private final RegisterActivityModule module;

  public RegisterPresenterFactory(RegisterActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterView get() {
    return Preconditions.checkNotNull(
        module.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterView> create(RegisterActivityModule module) {
    return new RegisterPresenterFactory(module);
  }
}
