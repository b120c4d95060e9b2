/*
 * Adapts HealthManagerModule.providePresenter to a Provider. Each get asks the user provider for a
 * LoginUser, builds the presenter through the module and throws NullPointerException on a null
 * result. Nothing is cached here, so each get yields a new presenter unless the caller wraps this
 * factory.
 */
package com.zaldator.healthy.signs.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.contract.SignsListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthManagerModuleProvidePresenterFactory
    implements Factory<SignsListContract.Presenter> {
  private final HealthManagerModule module;

  private final Provider<LoginUser> loginUserProvider;

  public HealthManagerModuleProvidePresenterFactory(
      HealthManagerModule module, Provider<LoginUser> loginUserProvider) {
    // These asserts take effect only with assertions enabled; otherwise nulls surface as
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  @Override
  public SignsListContract.Presenter get() {
    // The user lookup runs first, so if it throws, the module is never called.
    return Preconditions.checkNotNull(
        module.providePresenter(loginUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor and is the form the component calls.
   */
  public static Factory<SignsListContract.Presenter> create(
      HealthManagerModule module, Provider<LoginUser> loginUserProvider) {
    return new HealthManagerModuleProvidePresenterFactory(module, loginUserProvider);
  }
}
