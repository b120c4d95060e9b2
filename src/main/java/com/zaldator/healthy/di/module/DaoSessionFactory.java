/*
 * Supplies the DaoSession from AppModule.provideDaoSession on each get, for bindings such as the
 * location presenter's session parameter; a null session from the module throws
 * NullPointerException here.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.been.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoSessionFactory implements Factory<DaoSession> {
  private final AppModule module;

  public DaoSessionFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DaoSession get() {
    return Preconditions.checkNotNull(
        module.provideDaoSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(AppModule module) {
    return new DaoSessionFactory(module);
  }
}
