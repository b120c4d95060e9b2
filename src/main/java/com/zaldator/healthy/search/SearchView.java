/*
 * Contract that SearchActivity implements for its presenter: showHistory receives saved search
 * entries, and showResults receives the matches to list inline.
 */
package com.zaldator.healthy.search;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.search.SearchEntity;
import com.zaldator.healthy.been.search.SearchResultEntity;

import java.util.List;

public interface SearchView extends BaseView {

    void showHistory(List<SearchEntity> entities);

    void showResults(List<SearchResultEntity> entities);
}
