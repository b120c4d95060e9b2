/*
 * Each get calls HomeModule.provideHomeAdapter, which builds a HotConsultAdapter from the
 * fragment's context at that moment, and checks that the result is non-null before returning it.
 */
package com.zaldator.healthy.di.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies raw BaseQuickAdapter from HomeModule; the raw key is distinct from BaseQuickAdapter<Doctor>.
 */
public final class HomeAdapterFactory implements Factory<BaseQuickAdapter> {
  private final HomeModule module;

  public HomeAdapterFactory(HomeModule module) {
    // The assert checks the module only when assertions are enabled; otherwise a null module fails
    // at get.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    return Preconditions.checkNotNull(
        module.provideHomeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(HomeModule module) {
    return new HomeAdapterFactory(module);
  }
}
