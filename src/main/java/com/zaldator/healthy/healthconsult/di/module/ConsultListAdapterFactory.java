/*
 * Turns ConsultListModule's adapter method into a Factory. Each get() asks the module for an
 * adapter and throws NullPointerException on a null result; reuse is left to a caching wrapper
 * such as DoubleCheck.
 */
package com.zaldator.healthy.healthconsult.di.module;

import com.zaldator.healthy.healthconsult.entity.ConsultEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultListAdapterFactory implements Factory<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> {
  private final ConsultListModule module;

  public ConsultListAdapterFactory(ConsultListModule module) {
    // Effective only with Java assertions enabled; a null module otherwise fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity> get() {
    return Preconditions.checkNotNull(
        module.provideConsultListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> create(ConsultListModule module) {
    return new ConsultListAdapterFactory(module);
  }
}
