/*
 * Carries the view, DetailsRepInfo and type string into the presenter and supplies the list
 * adapter. Both methods create a new object on every call, and DaggerFollowupT2DMComponent caches
 * the presenter but not the adapter.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class FollowupT2DMModule {

    DetailsRepInfo repInfo;
    private String type;
    final FollowupT2DMDataContract.View2 view;

    public FollowupT2DMModule(FollowupT2DMDataContract.View2 view, DetailsRepInfo repInfo, String type){
        this.view = view;
        this.repInfo = repInfo;
        this.type = type;
    }

    @Provides
    public FollowupT2DMDataContract.Presenter providePresenter() {
        return new FollowupT2DMDataPresenter(view, repInfo, type);
    }

    @Provides
    public com.dl7.recycler.adapter.BaseQuickAdapter provideAdapter() {
        // The adapter is built on the application instance rather than on the activity.
        return new FollowupT2DMAdapter(BaseApplication.getInstance());
    }
}
