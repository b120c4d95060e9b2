/*
 * Adapts FollowupT2DMModule.provideAdapter to a provider. Every get calls the module again and
 * turns a null result into a NullPointerException with the given message.
 * DaggerFollowupT2DMComponent obtains it through create.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowupT2DMModuleAdapterFactory implements Factory<com.dl7.recycler.adapter.BaseQuickAdapter> {
  private final FollowupT2DMModule module;

  public FollowupT2DMModuleAdapterFactory(FollowupT2DMModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public com.dl7.recycler.adapter.BaseQuickAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.dl7.recycler.adapter.BaseQuickAdapter> create(FollowupT2DMModule module) {
    return new FollowupT2DMModuleAdapterFactory(module);
  }
}
