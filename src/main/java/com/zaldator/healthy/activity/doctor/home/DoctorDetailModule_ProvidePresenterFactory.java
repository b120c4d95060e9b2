/*
 * Adapts DoctorDetailModule.provideDoctorDetailPresenter to a Provider. Each get pulls a LoginUser
 * and an RxBus from the given providers and asks the module for a new presenter. A null result is
 * rejected with NullPointerException. Caching is left to the caller, which wraps this factory in
 * DoubleCheck.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DoctorDetailModule_ProvidePresenterFactory implements Factory<DoctorDetailPresenter> {  
  private final DoctorDetailModule module;

  private final Provider<LoginUser> userProvider;

  private final Provider<RxBus> rxBusProvider;

  public DoctorDetailModule_ProvidePresenterFactory(DoctorDetailModule module, Provider<LoginUser> userProvider, Provider<RxBus> rxBusProvider) {  
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public DoctorDetailPresenter get() {  
    // The arguments are fetched user first, then bus, so a failing user provider stops the call
    // before the bus is requested.
    return Preconditions.checkNotNull(
        module.provideDoctorDetailPresenter(userProvider.get(), rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorDetailPresenter> create(DoctorDetailModule module, Provider<LoginUser> userProvider, Provider<RxBus> rxBusProvider) {  
    return new DoctorDetailModule_ProvidePresenterFactory(module, userProvider, rxBusProvider);
  }
}
