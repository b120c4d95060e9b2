/*
 * Turns SearchModule's adapter method into a Factory. Each get() asks the module for a new adapter
 * and throws NullPointerException if it gets null; this class keeps no instance.
 */
package com.zaldator.healthy.healthconsult.di.module;

import com.zaldator.healthy.healthconsult.entity.ConsultEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAdapterFactory implements Factory<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> {
  private final SearchModule module;

  public SearchAdapterFactory(SearchModule module) {
    // Checked only when Java assertions are enabled; a null module otherwise fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity> get() {
    return Preconditions.checkNotNull(
        module.provideSearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> create(SearchModule module) {
    return new SearchAdapterFactory(module);
  }
}
