/*
 * Supplies SearchHistoryAdapter instances to Dagger. get() forwards to provideService(), which
 * asks SearchActivityModule.provideHistoryAdapter for one each time. A null return becomes a
 * NullPointerException, and the constructor's null check never fires because assertionsOff is
 * fixed at true.
 */
package com.zaldator.healthy.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchServiceFactory implements Factory {
  private static final boolean assertionsOff;
  private final SearchActivityModule module;

  static {
    assertionsOff = true;
  }

  @Override
  public Object get() {
    return provideService();
  }

  public SearchServiceFactory(SearchActivityModule module) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public SearchHistoryAdapter provideService() {
    return Preconditions.checkNotNull(
        module.provideHistoryAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchHistoryAdapter> create(SearchActivityModule module) {
    return new SearchServiceFactory(module);
  }
}
