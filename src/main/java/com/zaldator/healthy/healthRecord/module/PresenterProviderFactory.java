/*
 * Dagger factory that returns whatever OrganFunctionModule.providePresenter yields for the expense
 * detail contract, on each get. A null result throws NullPointerException.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.ExpenseDetailContract.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the presenter from {@link OrganFunctionModule}.
 */
public final class PresenterProviderFactory implements Factory<Presenter> {
  private final OrganFunctionModule module;

  public PresenterProviderFactory(OrganFunctionModule module) {
    // Checked only with assertions enabled, so otherwise a null module surfaces first in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Presenter> create(OrganFunctionModule module) {
    return new PresenterProviderFactory(module);
  }
}
