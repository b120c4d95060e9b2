/*
 * Lets Physique42DayModule act as a Dagger Factory. get calls providePresenter, which calls the
 * module and passes the result through checkNotNull, turning a null into NullPointerException. No
 * instance is cached, so repeated get calls produce separate Physique42DayPresenter objects.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.Physique42DayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Physique42DayModuleFactory implements Factory<Physique42DayContract.Presenter> {
  private final Physique42DayModule module;

  public Physique42DayModuleFactory(Physique42DayModule module) {
    // Only evaluated when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Physique42DayContract.Presenter get() {
    return providePresenter();
  }

  public static Factory<Physique42DayContract.Presenter> create(Physique42DayModule module) {
    return new Physique42DayModuleFactory(module);
  }

  public Physique42DayContract.Presenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
