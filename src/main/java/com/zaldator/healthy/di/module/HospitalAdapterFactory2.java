/*
 * Supplies the raw BaseQuickAdapter for the hospital list by passing a LoginUser from userProvider
 * to HospitalListModule.provideHospitalAdapter and rejecting a null adapter with
 * NullPointerException.
 */
package com.zaldator.healthy.di.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies raw BaseQuickAdapter from HospitalListModule, passing the LoginUser fetched at each get
 * call.
 */
public final class HospitalAdapterFactory2 implements Factory<BaseQuickAdapter> {
  private final HospitalListModule module;

  private final Provider<LoginUser> userProvider;

  public HospitalAdapterFactory2(
      HospitalListModule module, Provider<LoginUser> userProvider) {
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    return Preconditions.checkNotNull(
        module.provideHospitalAdapter(userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create mirrors the constructor and returns the instance typed as Factory<BaseQuickAdapter>,
   * the raw key also produced by HomeAdapterFactory.
   */
  public static Factory<BaseQuickAdapter> create(
      HospitalListModule module, Provider<LoginUser> userProvider) {
    return new HospitalAdapterFactory2(module, userProvider);
  }
}
