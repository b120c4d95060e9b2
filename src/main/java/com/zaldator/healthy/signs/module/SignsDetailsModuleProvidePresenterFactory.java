/*
 * Adapts SignsDetailsModule.providePresenter to a Provider. Each get takes a fresh LoginUser from
 * the given provider, hands it to the module and throws NullPointerException on a null presenter.
 * This class does no caching; reuse depends on the caller wrapping it.
 */
package com.zaldator.healthy.signs.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.contract.StatisticsContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignsDetailsModuleProvidePresenterFactory
    implements Factory<StatisticsContract.Presenter> {
  private final SignsDetailsModule module;

  private final Provider<LoginUser> loginUserProvider;

  public SignsDetailsModuleProvidePresenterFactory(
      SignsDetailsModule module, Provider<LoginUser> loginUserProvider) {
    // Checked only when assertions are enabled; otherwise a null module or provider first fails
    // inside get.
    assert module != null;
    this.module = module;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  @Override
  public StatisticsContract.Presenter get() {
    // The user is obtained first, so an exception from that lookup means no presenter is created.
    return Preconditions.checkNotNull(
        module.providePresenter(loginUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; the component calls it to build its provider chain.
   */
  public static Factory<StatisticsContract.Presenter> create(
      SignsDetailsModule module, Provider<LoginUser> loginUserProvider) {
    return new SignsDetailsModuleProvidePresenterFactory(module, loginUserProvider);
  }
}
