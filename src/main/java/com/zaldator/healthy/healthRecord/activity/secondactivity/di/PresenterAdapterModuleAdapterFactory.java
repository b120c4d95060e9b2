/*
 * Exposes PresenterAdapterModule's adapter method as a Dagger Factory. get calls provideAdapter,
 * which asks the module for a new FollowupSignStatusAdapter and throws NullPointerException if it
 * gets null. Because nothing is cached, every get builds a separate adapter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupSignStatusAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterAdapterModuleAdapterFactory implements Factory<FollowupSignStatusAdapter> {
  private final PresenterAdapterModule module;

  public PresenterAdapterModuleAdapterFactory(PresenterAdapterModule module) {
    // Evaluated only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public FollowupSignStatusAdapter get() {
    return provideAdapter();
  }

  public static Factory<FollowupSignStatusAdapter> create(PresenterAdapterModule module) {
    return new PresenterAdapterModuleAdapterFactory(module);
  }

  public FollowupSignStatusAdapter provideAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
