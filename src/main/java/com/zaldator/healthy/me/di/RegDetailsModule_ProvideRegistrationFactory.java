/*
 * Returns the RegistrationVo the RegDetailsModule was built with on each get(). If that object was
 * null, get() throws NullPointerException with the message shown instead of returning it.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.bean.RegistrationVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegDetailsModule_ProvideRegistrationFactory
    implements Factory<RegistrationVo> {
  private final RegDetailsModule module;

  public RegDetailsModule_ProvideRegistrationFactory(RegDetailsModule module) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RegistrationVo get() {
    return Preconditions.checkNotNull(
        module.provideRegistration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationVo> create(RegDetailsModule module) {
    return new RegDetailsModule_ProvideRegistrationFactory(module);
  }
}
