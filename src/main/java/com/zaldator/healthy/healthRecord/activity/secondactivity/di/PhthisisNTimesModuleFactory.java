/*
 * Exposes PhthisisNTimesModule's presenter method as a Dagger Factory. get and
 * providePhthisisNTimesPresenter both end in the module call, whose result goes through
 * checkNotNull, so a null presenter surfaces as NullPointerException with the message shown.
 * Nothing is cached: each get returns a new presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisNTimesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhthisisNTimesModuleFactory implements Factory<PhthisisNTimesContract.Presenter> {
  private final PhthisisNTimesModule module;

  public PhthisisNTimesModuleFactory(PhthisisNTimesModule module) {
    // Enforced only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PhthisisNTimesContract.Presenter get() {
    return providePhthisisNTimesPresenter();
  }

  public static Factory<PhthisisNTimesContract.Presenter> create(PhthisisNTimesModule module) {
    return new PhthisisNTimesModuleFactory(module);
  }

  public PhthisisNTimesContract.Presenter providePhthisisNTimesPresenter() {
    return Preconditions.checkNotNull(
        module.providePhthisisNTimesPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
