/*
 * Presents PregnantWomanModule as a Dagger Factory. get calls providePresenter, which delegates to
 * the module and passes the result through checkNotNull, so a null presenter becomes a
 * NullPointerException. Every get returns a fresh PostpartumVisitPresenter because nothing here
 * caches it.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumVisitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PregnantWomanModuleFactory implements Factory<PostpartumVisitContract.Presenter> {
  private final PregnantWomanModule module;

  public PregnantWomanModuleFactory(PregnantWomanModule module) {
    // Runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PostpartumVisitContract.Presenter get() {
    return providePresenter();
  }

  public static Factory<PostpartumVisitContract.Presenter> create(PregnantWomanModule module) {
    return new PregnantWomanModuleFactory(module);
  }

  public PostpartumVisitContract.Presenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
