/*
 * Supplies SearchPresenter instances to Dagger. get() forwards to providePresenter(), which on
 * each call reads a DaoSession and an RxBus from their providers and hands both to
 * SearchActivityModule.provideSearchPresenter. A null return from the module becomes a
 * NullPointerException carrying the message below.
 */
package com.zaldator.healthy.search;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory {
  private static final boolean assertionsOff;
  private final SearchActivityModule module;
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<RxBus> rxBusProvider;

  static {
    // Always true, so none of the constructor's null checks ever throw; a null module or provider
    // fails only when providePresenter() runs.
    assertionsOff = true;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public SearchPresenterFactory(SearchActivityModule module,
      Provider<DaoSession> daoSessionProvider, Provider<RxBus> rxBusProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && daoSessionProvider == null) {
      throw new AssertionError();
    }
    this.daoSessionProvider = daoSessionProvider;
    if (!assertionsOff && rxBusProvider == null) {
      throw new AssertionError();
    }
    this.rxBusProvider = rxBusProvider;
  }

  public SearchPresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(daoSessionProvider.get(), rxBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and both providers in a new factory.
   */
  public static Factory<SearchPresenter> create(SearchActivityModule module,
      Provider<DaoSession> daoSessionProvider, Provider<RxBus> rxBusProvider) {
    return new SearchPresenterFactory(module, daoSessionProvider, rxBusProvider);
  }
}
