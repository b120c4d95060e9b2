/*
 * Supplies HospitalHomePresenter instances for dependency injection. Each get() asks
 * HospitalHomeModule.providePresenter for a presenter built with the LoginUser the provider
 * currently returns. A null from the module becomes a NullPointerException instead of being handed
 * to the caller.
 */
package com.zaldator.healthy.activity.hospital.home;

import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 依赖注入:presenter<br/>
 */
public final class HospitalHomePresenterFactory implements Factory<HospitalHomePresenter> {
  private final HospitalHomeModule module;
  private final Provider<LoginUser> loginUserProvider;

  public HospitalHomePresenterFactory(
      HospitalHomeModule module, Provider<LoginUser> loginUserProvider) {
    assert module != null;
    this.module = module;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  @Override
  public HospitalHomePresenter get() {
    // The LoginUser is fetched from its provider on every get() call, not once at construction.
    HospitalHomePresenter provided = module.providePresenter(loginUserProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HospitalHomePresenter> create(
      HospitalHomeModule module, Provider<LoginUser> loginUserProvider) {
    return new HospitalHomePresenterFactory(module, loginUserProvider);
  }
}
