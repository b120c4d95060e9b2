/*
 * Wraps DoctorDetailModule.provideWXApi as a Provider. Each get calls the module again, which
 * repeats registration, and a null result throws NullPointerException. Reuse depends on the
 * caller's DoubleCheck.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.tencent.mm.sdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorDetailModule_ProvideWXApiFactory implements Factory<IWXAPI> {  
  private final DoctorDetailModule module;

  public DoctorDetailModule_ProvideWXApiFactory(DoctorDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IWXAPI get() {  
    return Preconditions.checkNotNull(
        module.provideWXApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWXAPI> create(DoctorDetailModule module) {  
    return new DoctorDetailModule_ProvideWXApiFactory(module);
  }
}
