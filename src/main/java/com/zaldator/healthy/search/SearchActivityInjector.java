/*
 * Declares the single injection entry point that SearchActivityComponent implements for
 * SearchActivity.
 */
package com.zaldator.healthy.search;

public interface SearchActivityInjector {
  void inject(SearchActivity activity);


}
