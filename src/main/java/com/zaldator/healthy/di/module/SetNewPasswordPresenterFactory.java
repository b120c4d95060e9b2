/*
 * Produces a SetNewPasswordPresenter on each get by calling
 * SetNewPasswordModule.provideSetNewPasswordPresenter, rejecting a null result with
 * NullPointerException. It holds no cache; DaggerSetNewPasswordComponent wraps it in DoubleCheck
 * so one presenter is made per component.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.forget.SetNewPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetNewPasswordPresenterFactory
    implements Factory<SetNewPasswordPresenter> {
  private final SetNewPasswordModule module;

  public SetNewPasswordPresenterFactory(SetNewPasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SetNewPasswordPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSetNewPasswordPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetNewPasswordPresenter> create(SetNewPasswordModule module) {
    return new SetNewPasswordPresenterFactory(module);
  }
}
