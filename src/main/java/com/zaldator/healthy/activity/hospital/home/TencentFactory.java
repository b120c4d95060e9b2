/*
 * Provides the Tencent instance from HospitalHomeModule.provideTencent on each get(), and throws
 * NullPointerException if the module returns null. create builds a factory around a given module.
 */
package com.zaldator.healthy.activity.hospital.home;

import com.tencent.tauth.Tencent;

import dagger.internal.Factory;

public final class TencentFactory implements Factory<Tencent> {
  private final HospitalHomeModule module;

  public TencentFactory(HospitalHomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Tencent get() {
    Tencent provided = module.provideTencent();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Tencent> create(HospitalHomeModule module) {
    return new TencentFactory(module);
  }
}
