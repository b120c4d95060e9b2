/*
 * Produces a SelectableDepartmentAdapter on each get by asking contextProvider for a Context and
 * passing it to HospitalModule.provideSelectableDepartmentAdapter, with no caching here. The
 * static create is the entry point callers use; a null adapter from the module throws
 * NullPointerException.
 */
package com.zaldator.healthy.di.module;

import android.content.Context;

import com.zaldator.healthy.adapter.department.SelectableDepartmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HospitalAdapterFactory implements Factory<SelectableDepartmentAdapter> {
  private final HospitalModule module;
  private final Provider<Context> contextProvider;

  /**
   * The asserts only fire when assertions are enabled, so null arguments otherwise surface at the
   * first get.
   */
  public HospitalAdapterFactory(HospitalModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectableDepartmentAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSelectableDepartmentAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectableDepartmentAdapter> create(
      HospitalModule module, Provider<Context> contextProvider) {
    return new HospitalAdapterFactory(module, contextProvider);
  }
}
