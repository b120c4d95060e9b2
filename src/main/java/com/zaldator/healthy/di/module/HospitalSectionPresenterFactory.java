/*
 * Produces a HospitalPresenter on each get by reading a LoginUser from loginUserProvider and
 * passing it to HospitalModule.provideHospitalPresenter, which builds a new HospitalPresenterImpl
 * from the module's view and hospitalId. Nothing is cached here, so callers that want a single
 * presenter must wrap this factory, for example with DoubleCheck.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.fragment.hospital.HospitalPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HospitalSectionPresenterFactory implements Factory<HospitalPresenter> {
  private final HospitalModule module;
  private final Provider<LoginUser> loginUserProvider;

  public HospitalSectionPresenterFactory(
      HospitalModule module, Provider<LoginUser> loginUserProvider) {
    assert module != null;
    this.module = module;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  @Override
  public HospitalPresenter get() {
    return Preconditions.checkNotNull(
        module.provideHospitalPresenter(loginUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HospitalPresenter> create(
      HospitalModule module, Provider<LoginUser> loginUserProvider) {
    return new HospitalSectionPresenterFactory(module, loginUserProvider);
  }
}
