/*
 * Supplies SearchResultPresenter instances to Dagger by asking SearchFragmentModule for one on
 * every get(). The module constructs a new presenter each time, so no instance is shared. A null
 * module return becomes a NullPointerException with the message below, and the constructor's null
 * check never runs because assertionsOff is always true.
 */
package com.zaldator.healthy.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultPresenterFactory implements Factory {
  private static final boolean assertionsOff;
  private final SearchFragmentModule module;

  static {
    assertionsOff = true;
  }

  @Override
  public Object get() {
    return provideResultPresenter();
  }

  public SearchResultPresenterFactory(SearchFragmentModule module) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public SearchResultPresenter provideResultPresenter() {
    return Preconditions.checkNotNull(
        module.provideResultPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultPresenter> create(SearchFragmentModule module) {
    return new SearchResultPresenterFactory(module);
  }
}
