/*
 * Supplies ForgetPassPresenter by calling ForgetPassModule.provideForgetPassPresenter on each get,
 * so every injection yields a new ForgetPassPresenterImpl; a null from the module stops with a
 * NullPointerException carrying the fixed message.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.forget.ForgetPassPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPassPresenterFactory implements Factory<ForgetPassPresenter> {
  private final ForgetPassModule module;

  public ForgetPassPresenterFactory(ForgetPassModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgetPassPresenter get() {
    return Preconditions.checkNotNull(
        module.provideForgetPassPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPassPresenter> create(ForgetPassModule module) {
    return new ForgetPassPresenterFactory(module);
  }
}
