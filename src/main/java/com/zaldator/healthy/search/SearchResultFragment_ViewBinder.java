/*
 * Entry point for ButterKnife binding of SearchResultFragment: bind hands the fragment, finder and
 * source to a new SearchResultFragmentBinding and returns it as the Unbinder for later release.
 */
package com.zaldator.healthy.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultFragment_ViewBinder implements ViewBinder<SearchResultFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchResultFragment target, Object source) {
    return new SearchResultFragmentBinding<>(target, finder, source);
  }
}
