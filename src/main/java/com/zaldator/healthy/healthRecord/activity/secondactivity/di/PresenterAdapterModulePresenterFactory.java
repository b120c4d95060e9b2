/*
 * Exposes PresenterAdapterModule's presenter method as a Dagger Factory. get forwards to
 * providePresenter, which calls the module and checks the result with checkNotNull, so a null
 * becomes NullPointerException. Nothing is cached, so each get yields a new
 * FollowupSignStatusPresenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.SignStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterAdapterModulePresenterFactory implements Factory<SignStatusContract.Presenter> {
  private final PresenterAdapterModule module;

  public PresenterAdapterModulePresenterFactory(PresenterAdapterModule module) {
    // Applies only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SignStatusContract.Presenter get() {
    return providePresenter();
  }

  public static Factory<SignStatusContract.Presenter> create(PresenterAdapterModule module) {
    return new PresenterAdapterModulePresenterFactory(module);
  }

  public SignStatusContract.Presenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
