/*
 * Provides the IWXAPI instance from HospitalHomeModule.provideWxApi on each get(), and throws
 * NullPointerException if the module returns null. create builds a factory around a given module.
 */
package com.zaldator.healthy.activity.hospital.home;

import com.tencent.mm.sdk.openapi.IWXAPI;

import dagger.internal.Factory;

public final class WxApiFactory implements Factory<IWXAPI> {
  private final HospitalHomeModule module;

  public WxApiFactory(HospitalHomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    IWXAPI provided = module.provideWxApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IWXAPI> create(HospitalHomeModule module) {
    return new WxApiFactory(module);
  }
}
