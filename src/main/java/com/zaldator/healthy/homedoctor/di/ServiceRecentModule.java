package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.ServiceRecentActivity;
import com.zaldator.healthy.homedoctor.adapter.ServiceRecentAdapter;
import com.zaldator.healthy.homedoctor.contract.PagingContract;
import com.zaldator.healthy.homedoctor.contract.impl.ServiceRecentPresenter;

import dagger.Provides;

/**
 * Provides the recent-service screen's paging presenter and adapter. Both wrap the same activity
 * held here; only the presenter also takes the LoginUser injected by the graph.
 */
public class ServiceRecentModule {

    ServiceRecentActivity activity;

    public ServiceRecentModule(ServiceRecentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public PagingContract.Presenter provideRecentPresenter(LoginUser user) {
        return new ServiceRecentPresenter(activity, user);
    }

    @Provides
    public ServiceRecentAdapter provideRecentAdapter() {
        // A new adapter is made per call around the stored activity.
        return new ServiceRecentAdapter(activity);
    }

}
