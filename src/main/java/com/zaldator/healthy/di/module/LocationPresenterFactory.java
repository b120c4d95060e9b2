package com.zaldator.healthy.di.module;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.activity.location.LocationPresenter;
import com.zaldator.healthy.been.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LocationPresenter per get call; helperProvider supplies the RxBus, not a helper type.
 */
public final class LocationPresenterFactory implements Factory<LocationPresenter> {
  private final LocationModule module;

  private final Provider<DaoSession> sessionProvider;

  private final Provider<RxBus> helperProvider;

  public LocationPresenterFactory(
      LocationModule module,
      Provider<DaoSession> sessionProvider,
      Provider<RxBus> helperProvider) {
    // These asserts check only when assertions are enabled; with them off, a null argument is
    // first noticed in get.
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public LocationPresenter get() {
    // The session is fetched before the bus, by left-to-right argument order, and both are fetched
    // anew on every call.
    return Preconditions.checkNotNull(
        module.provideLocationPresenter(sessionProvider.get(), helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationPresenter> create(
      LocationModule module,
      Provider<DaoSession> sessionProvider,
      Provider<RxBus> helperProvider) {
    return new LocationPresenterFactory(module, sessionProvider, helperProvider);
  }
}
