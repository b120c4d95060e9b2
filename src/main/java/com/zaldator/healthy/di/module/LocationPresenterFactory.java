/*
 * Combines a DaoSession and an RxBus, each taken from its own provider at every get, through
 * LocationModule.provideLocationPresenter, and returns the resulting LocationPresenter after a
 * null check.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.activity.location.LocationPresenter;
import com.zaldator.healthy.been.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LocationPresenter per get call; rxBusProvider supplies the RxBus.
 */
public final class LocationPresenterFactory implements Factory<LocationPresenter> {
  private final LocationModule module;

  /**
   * Held as a Provider rather than the session itself, so the session is requested each time a
   * presenter is built.
   */
  private final Provider<DaoSession> sessionProvider;

  private final Provider<RxBus> rxBusProvider;

  public LocationPresenterFactory(
      LocationModule module,
      Provider<DaoSession> sessionProvider,
      Provider<RxBus> rxBusProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public LocationPresenter get() {
    // Arguments evaluate left to right, so the session is fetched before the RxBus; a null
    // presenter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLocationPresenter(sessionProvider.get(), rxBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationPresenter> create(
      LocationModule module,
      Provider<DaoSession> sessionProvider,
      Provider<RxBus> rxBusProvider) {
    return new LocationPresenterFactory(module, sessionProvider, rxBusProvider);
  }
}
