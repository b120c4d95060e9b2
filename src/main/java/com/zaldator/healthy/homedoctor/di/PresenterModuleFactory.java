/*
 * Bridges PresenterModule to the Factory interface for CommunityContract.ListView. The module
 * stores one object, so every get() yields that same instance. If the module was constructed with
 * null, each get() throws NullPointerException instead of injecting null.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModuleFactory implements Factory<CommunityContract.ListView> {
  private final PresenterModule module;

  public PresenterModuleFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.ListView get() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityContract.ListView> create(PresenterModule module) {
    return new PresenterModuleFactory(module);
  }
}
