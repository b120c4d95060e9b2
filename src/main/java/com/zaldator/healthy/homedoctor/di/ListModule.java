/*
 * Dagger module around a LoadMoreView of string lists. The same dataSource backs a new
 * PlaceholderPresenter, together with the injected LoginUser, and supplies the activity for a new
 * LogisticsStatusAdapter. This way the presenter and the adapter built for one screen share that
 * view.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.LogisticsStatusAdapter;
import com.zaldator.healthy.homedoctor.contract.HealthServiceContract;
import com.zaldator.healthy.homedoctor.contract.impl.PlaceholderPresenter;

import dagger.Provides;

import java.util.List;

public class ListModule {

    /**
     * Set once by the constructor and read by both provider methods at call time.
     */
    LoadMoreView<List<String>> dataSource;

    public ListModule(LoadMoreView<List<String>> dataSource) {
        this.dataSource = dataSource;
    }

    @Provides
    public HealthServiceContract.Presenter provideListPresenter(LoginUser loginUser) {
        return new PlaceholderPresenter(dataSource,loginUser);
    }

    /**
     * The adapter is bound as com.dl7.recycler.adapter.BaseQuickAdapter<String>, so consumers must inject that type.
     * LogisticsStatusAdapter itself is not bound.
     */
    @Provides
    public com.dl7.recycler.adapter.BaseQuickAdapter<String> provideListAdapter(){
        return new LogisticsStatusAdapter(dataSource.getActivity2());
    }
}
