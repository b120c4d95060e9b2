/*
 * Turns ConsultDetailsModule's presenter method into a Factory. Each get() asks the module for a
 * presenter and throws NullPointerException if it returns null; no caching happens here.
 */
package com.zaldator.healthy.healthconsult.di.module;

import com.zaldator.healthy.healthconsult.b.DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultDetailsPresenterFactory implements Factory<DetailContract.DetailPresenter> {
  private final ConsultDetailsModule module;

  public ConsultDetailsPresenterFactory(ConsultDetailsModule module) {
    // Checked only with Java assertions enabled; otherwise a null module shows up later as an
    // exception in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DetailContract.DetailPresenter get() {
    return Preconditions.checkNotNull(
        module.provideConsultDetailsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailContract.DetailPresenter> create(ConsultDetailsModule module) {
    return new ConsultDetailsPresenterFactory(module);
  }
}
