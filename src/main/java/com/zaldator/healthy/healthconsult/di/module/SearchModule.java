/*
 * Holds the search view and supplies a search presenter, bound to the view and a login user, plus
 * a ConsultKeywordAdapter created from the view's getActivity2(). Each provider method returns a
 * new object on every call, and the component caches them.
 */
package com.zaldator.healthy.healthconsult.di.module;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthconsult.b.SearchContract;
import com.zaldator.healthy.healthconsult.b.a.SearchPresenterImpl;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;
import com.zaldator.healthy.healthconsult.ui.adapter.ConsultKeywordAdapter;

import dagger.Provides;

import java.util.List;

/**
 * 搜索的module
 */
public class SearchModule {
    final LoadMoreView<List<ConsultEntity>> view;

    public SearchModule(LoadMoreView<List<ConsultEntity>> view) {
        this.view = view;
    }

    @Provides
    public SearchContract.SearchPresenter provideSearchPresenter(LoginUser user) {
        return new SearchPresenterImpl(view, user);
    }

    @Provides
    public com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity> provideSearchAdapter() {
        // The view's getActivity2() is read only when the adapter is first requested, so the view
        // must be able to return it at injection time.
        return new ConsultKeywordAdapter(view.getActivity2());
    }
}
