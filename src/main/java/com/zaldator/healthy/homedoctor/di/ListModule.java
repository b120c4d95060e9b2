package com.zaldator.healthy.homedoctor.di;

import com.zaldator.base.ui.LoadDataView;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.LogisticsStatusAdapter;
import com.zaldator.healthy.homedoctor.contract.HealthServiceContract;
import com.zaldator.healthy.homedoctor.contract.impl.HealthServicePresenter;

import dagger.Provides;

import java.util.List;

public class ListModule {

    /**
     * This one object is both the presenter's view and the source of the adapter's activity.
     */
    LoadDataView<List<String>> dataSource;

    public ListModule(LoadDataView<List<String>> dataSource) {
        this.dataSource = dataSource;
    }

    @Provides
    public HealthServiceContract.Presenter provideListPresenter(LoginUser loginUser) {
        return new HealthServicePresenter(dataSource,loginUser);
    }

    /**
     * The adapter is bound as com.dl7.recycler.a.b<String>, so consumers must inject that type.
     * LogisticsStatusAdapter itself is not bound.
     */
    @Provides
    public com.dl7.recycler.a.b<String> provideListAdapter(){
        return new LogisticsStatusAdapter(dataSource.getActivity2());
    }
}
