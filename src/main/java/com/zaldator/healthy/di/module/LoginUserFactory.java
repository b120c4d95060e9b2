/*
 * Supplies LoginUser by calling AppModule.provideLoginUser on each get, caching nothing, so
 * whether callers share one user object depends on that method; a null return throws
 * NullPointerException.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginUserFactory implements Factory<LoginUser> {
  private final AppModule module;

  public LoginUserFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginUser get() {
    return Preconditions.checkNotNull(
        module.provideLoginUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginUser> create(AppModule module) {
    return new LoginUserFactory(module);
  }
}
