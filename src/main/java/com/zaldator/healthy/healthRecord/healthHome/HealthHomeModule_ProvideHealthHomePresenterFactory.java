/*
 * Dagger factory that builds a HealthHomePresenter by calling the module's provider method with
 * one value pulled from each of the three dependency providers. Used bare, each get() builds a new
 * presenter from fresh dependency values. The component wraps it in DoubleCheck, so there it runs
 * once.
 */
package com.zaldator.healthy.healthRecord.healthHome;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.DaoSession;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HealthHomeModule_ProvideHealthHomePresenterFactory implements Factory<HealthHomePresenter> {
  private final HealthHomeModule module;
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<RxBus> rxBusProvider;
  private final Provider<LoginUser> loginUserProvider;

  public HealthHomeModule_ProvideHealthHomePresenterFactory(HealthHomeModule module,
      Provider<DaoSession> daoSessionProvider, Provider<RxBus> rxBusProvider,
      Provider<LoginUser> loginUserProvider) {
    // These asserts run only with JVM assertions enabled.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  @Override
  public HealthHomePresenter get() {
    // A null result from provideHealthHomePresenter becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideHealthHomePresenter(
            daoSessionProvider.get(), rxBusProvider.get(), loginUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component; it is equivalent to calling the constructor.
   */
  public static Factory<HealthHomePresenter> create(
      HealthHomeModule module,
      Provider<DaoSession> daoSessionProvider,
      Provider<RxBus> rxBusProvider,
      Provider<LoginUser> loginUserProvider) {
    return new HealthHomeModule_ProvideHealthHomePresenterFactory(
        module, daoSessionProvider, rxBusProvider, loginUserProvider);
  }
}
