/*
 * Adapts LifeGuidanceModule to Dagger's Factory, asking the module for a presenter each time get
 * runs.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供生活指导 Presenter
 */
public final class LifeGuidancePresenterFactory implements Factory<LifeGuidanceContract.LifeGuidancePresenter> {
  private final LifeGuidanceModule module;

  public LifeGuidancePresenterFactory(LifeGuidanceModule module) {  assert module != null;
    this.module = module;
  }

  @Override
  public LifeGuidanceContract.LifeGuidancePresenter get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideLifeGuidancePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifeGuidanceContract.LifeGuidancePresenter> create(LifeGuidanceModule module) {
    return new LifeGuidancePresenterFactory(module);
  }
}
