/*
 * Supplies the search screen's presenter and adapters from the activity passed in. Each @Provides
 * method builds a new object on every call, leaving reuse to the component's caching.
 */
package com.zaldator.healthy.search;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.DaoSession;

import dagger.Provides;

public class SearchActivityModule {

    private final SearchActivity activity;

    public SearchActivityModule(SearchActivity activity) {
        this.activity = activity;
    }

    @Provides
    public SearchPresenter provideSearchPresenter(DaoSession session, RxBus baseComponent) {
        // The presenter gets the activity as its view, the session's SearchEntityDao and the RxBus
        // passed in as baseComponent.
        return new SearchPresenter(activity, session.getSearchEntityDao(), baseComponent);
    }

    @Provides
    public SearchHistoryAdapter provideHistoryAdapter() {
        return new SearchHistoryAdapter(activity);
    }


    @Provides
    public SearchResultAdapter provideResultAdapter() {
        return new SearchResultAdapter(activity);
    }
}
