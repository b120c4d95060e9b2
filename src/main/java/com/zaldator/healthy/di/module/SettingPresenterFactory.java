/*
 * Produces a SettingPresenter on each get by calling SettingModule.provideSettingPresenter and
 * rejecting a null result with NullPointerException. Without the DoubleCheck wrapper that
 * DaggerSettingComponent adds, each get would build a new SettingPresenterImpl.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.setting.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * provider，提供presente类
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final SettingModule module;

  public SettingPresenterFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSettingPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingPresenter> create(SettingModule module) {
    return new SettingPresenterFactory(module);
  }
}
