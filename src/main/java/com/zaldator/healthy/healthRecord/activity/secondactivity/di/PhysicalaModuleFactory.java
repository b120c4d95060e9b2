/*
 * Adapts PhysicalaModule to Dagger's Factory. get forwards to providePresenter, which asks the
 * module for a presenter and throws NullPointerException if the module returns null. Each get
 * yields a fresh PhysiqueVisitPresenter, since neither this class nor the module caches one.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhysiqueVisitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhysicalaModuleFactory implements Factory<PhysiqueVisitContract.Presenter> {
  private final PhysicalaModule module;

  public PhysicalaModuleFactory(PhysicalaModule module) {
    // A null module is caught here only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PhysiqueVisitContract.Presenter get() {
    return providePresenter();
  }

  public static Factory<PhysiqueVisitContract.Presenter> create(PhysicalaModule module) {
    return new PhysicalaModuleFactory(module);
  }

  public PhysiqueVisitContract.Presenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
