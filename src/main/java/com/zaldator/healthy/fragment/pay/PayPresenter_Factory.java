/*
 * Dagger factory for the presenter. Each get pulls the fragment, hospital id and login user from
 * their providers at that moment and constructs a new PayPresenter.
 */
package com.zaldator.healthy.fragment.pay;

import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<PayFragment> fragmentProvider;

  private final Provider<String> hospIdProvider;

  private final Provider<LoginUser> loginUserProvider;

  public PayPresenter_Factory(
      Provider<PayFragment> fragmentProvider,
      Provider<String> hospIdProvider,
      Provider<LoginUser> loginUserProvider) {
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert hospIdProvider != null;
    this.hospIdProvider = hospIdProvider;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  @Override
  public PayPresenter get() {
    // The component does not cache this factory, so every call constructs a fresh presenter,
    // together with fresh payment managers.
    return new PayPresenter(
        fragmentProvider.get(), hospIdProvider.get(), loginUserProvider.get());
  }

  public static Factory<PayPresenter> create(
      Provider<PayFragment> fragmentProvider,
      Provider<String> hospIdProvider,
      Provider<LoginUser> loginUserProvider) {
    return new PayPresenter_Factory(fragmentProvider, hospIdProvider, loginUserProvider);
  }
}
