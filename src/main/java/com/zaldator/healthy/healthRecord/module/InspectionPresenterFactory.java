/*
 * Dagger factory that asks the module for a new InspectionDetailsPresenter on each get.
 * Preconditions.checkNotNull turns a null result into a NullPointerException.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.InspectionDetailContract.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the presenter from {@link InspectionDetailsModule2}.
 */
public final class InspectionPresenterFactory implements Factory<Presenter> {
  private final InspectionDetailsModule2 module;

  public InspectionPresenterFactory(InspectionDetailsModule2 module) {
    // Checked only with assertions enabled, so otherwise a null module surfaces first in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Presenter> create(InspectionDetailsModule2 module) {
    return new InspectionPresenterFactory(module);
  }
}
