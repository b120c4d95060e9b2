/*
 * Produces a DepartmentAdapter on each get by passing the Context from contextProvider to
 * HospitalModule.provideDepartmentAdapter; because that method constructs a new adapter, each get
 * yields a fresh one. The static create builds the factory, and a null result would throw
 * NullPointerException with the non-@Nullable message.
 */
package com.zaldator.healthy.di.module;

import android.content.Context;

import com.zaldator.healthy.adapter.department.DepartmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HospitalProviderFactory implements Factory<DepartmentAdapter> {
  private final HospitalModule module;
  private final Provider<Context> contextProvider;

  public HospitalProviderFactory(HospitalModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DepartmentAdapter get() {
    return Preconditions.checkNotNull(
        module.provideDepartmentAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DepartmentAdapter> create(
      HospitalModule module, Provider<Context> contextProvider) {
    return new HospitalProviderFactory(module, contextProvider);
  }
}
