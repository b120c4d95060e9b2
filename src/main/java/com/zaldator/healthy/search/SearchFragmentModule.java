/*
 * Dagger module tied to one SearchResultFragment that builds the result presenter and adapter from
 * it, reading the fragment's Context only when the adapter is provided.
 */
package com.zaldator.healthy.search;

import com.zaldator.healthy.been.user.LoginUser;

import dagger.Provides;

public class SearchFragmentModule {

    private final SearchResultFragment fragment;

    public SearchFragmentModule(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public SearchResultPresenter provideResultPresenter(){
        return new SearchResultPresenter(fragment);
    }

    @Provides
    public SearchResultAdapter2 provideResultAdapter(LoginUser user){
        return new SearchResultAdapter2(fragment.getContext(),user);
    }
}
