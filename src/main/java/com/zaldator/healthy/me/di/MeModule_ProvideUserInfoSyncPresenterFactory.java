/*
 * Builds UserInfoSyncPresenter instances by calling MeModule.provideUserInfoSyncPresenter on each
 * get(). The module and both providers are fixed at construction. Nothing is cached, so every
 * get() returns a new presenter.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.me.presenter.UserInfoSyncPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModule_ProvideUserInfoSyncPresenterFactory
    implements Factory<UserInfoSyncPresenter> {
  private final MeModule module;

  private final Provider<LoginUser> userProvider;

  private final Provider<RxBus> rxBusProvider;

  public MeModule_ProvideUserInfoSyncPresenterFactory(
      MeModule module,
      Provider<LoginUser> userProvider,
      Provider<RxBus> rxBusProvider) {
    // These checks run only when Java assertions are enabled; without them, a null argument is
    // stored as is.
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public UserInfoSyncPresenter get() {
    // rxBusProvider is resolved on every get(), while userProvider is passed on as a provider. A null
    // presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserInfoSyncPresenter(userProvider, rxBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<UserInfoSyncPresenter> create(
      MeModule module,
      Provider<LoginUser> userProvider,
      Provider<RxBus> rxBusProvider) {
    return new MeModule_ProvideUserInfoSyncPresenterFactory(module, userProvider, rxBusProvider);
  }
}
