/*
 * Produces SearchResultAdapter instances by calling the module's provideResultAdapter on every
 * get, leaving caching to the component; a null from the module fails with a NullPointerException.
 */
package com.zaldator.healthy.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultAdapterFactory implements Factory<SearchResultAdapter> {
  private final SearchActivityModule module;

  public SearchResultAdapterFactory(SearchActivityModule module)

  {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchResultAdapter get() {
      return Preconditions.checkNotNull(this.module.provideResultAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultAdapter> create(SearchActivityModule module) {
    return new SearchResultAdapterFactory(module);
  }
}
