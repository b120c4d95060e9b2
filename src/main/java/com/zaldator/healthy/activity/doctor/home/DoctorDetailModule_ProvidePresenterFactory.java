package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new DoctorDetailPresenter on every get. Caching is left to the DoubleCheck wrapper in
 * the component.
 */
public final class DoctorDetailModule_ProvidePresenterFactory implements Factory<DoctorDetailPresenter> {  
  private final DoctorDetailModule module;

  private final Provider<LoginUser> userProvider;

  private final Provider<RxBus> baseServiceProvider;

  public DoctorDetailModule_ProvidePresenterFactory(DoctorDetailModule module, Provider<LoginUser> userProvider, Provider<RxBus> baseServiceProvider) {  
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert baseServiceProvider != null;
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public DoctorDetailPresenter get() {  
    // The user and the bus are fetched from their providers on every call. A null presenter from
    // the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDoctorDetailPresenter(userProvider.get(), baseServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorDetailPresenter> create(DoctorDetailModule module, Provider<LoginUser> userProvider, Provider<RxBus> baseServiceProvider) {  
    return new DoctorDetailModule_ProvidePresenterFactory(module, userProvider, baseServiceProvider);
  }
}
