/*
 * Wraps Pregnant42DayModule as a Dagger Factory for PostpartumWoman42DayContract.Presenter. get
 * forwards to providePresenter, which calls the module's providePresenter and rejects a null
 * result with NullPointerException carrying the message below. There is no caching, so each get
 * creates another presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumWoman42DayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Pregnant42DayModuleFactory implements Factory<PostpartumWoman42DayContract.Presenter> {
  private final Pregnant42DayModule module;

  public Pregnant42DayModuleFactory(Pregnant42DayModule module) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PostpartumWoman42DayContract.Presenter get() {
    return providePresenter();
  }

  public static Factory<PostpartumWoman42DayContract.Presenter> create(Pregnant42DayModule module) {
    return new Pregnant42DayModuleFactory(module);
  }

  public PostpartumWoman42DayContract.Presenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
