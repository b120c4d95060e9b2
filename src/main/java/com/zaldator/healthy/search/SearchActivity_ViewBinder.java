/*
 * Entry point for ButterKnife binding of SearchActivity: bind creates the unbinder, whose
 * constructor does all view lookup and listener setup, and returns it for later release.
 */
package com.zaldator.healthy.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchActivity target, Object source) {
    return new SearchActivityUnbinder<>(target, finder, source);
  }
}
