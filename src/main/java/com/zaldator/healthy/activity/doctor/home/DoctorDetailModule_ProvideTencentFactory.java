/*
 * Wraps DoctorDetailModule.provideTencent as a Provider. Each get calls the module again and
 * throws NullPointerException on a null result, so a single instance depends on the caller's
 * DoubleCheck.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.tencent.tauth.Tencent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorDetailModule_ProvideTencentFactory implements Factory<Tencent> {  
  private final DoctorDetailModule module;

  public DoctorDetailModule_ProvideTencentFactory(DoctorDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Tencent get() {  
    return Preconditions.checkNotNull(
        module.provideTencent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tencent> create(DoctorDetailModule module) {  
    return new DoctorDetailModule_ProvideTencentFactory(module);
  }
}
