/*
 * Declares one method that fills a SearchResultFragment's injected members.
 */
package com.zaldator.healthy.search;

public interface SearchResultComponent2 {
    void inject(SearchResultFragment fragment);
}
