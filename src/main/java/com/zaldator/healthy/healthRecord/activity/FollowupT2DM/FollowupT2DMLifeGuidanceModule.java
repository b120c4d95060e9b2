/*
 * Holds the view and DetailsRepInfo handed to its constructor and builds a
 * FollowupT2DMLifeGuidancePresenter from them. Each providePresenter call makes a new presenter,
 * so any reuse depends on the caller caching the result.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class FollowupT2DMLifeGuidanceModule {


    FollowupT2DMLifeGuidanceContract.View2 view;
    DetailsRepInfo repInfo;

    public FollowupT2DMLifeGuidanceModule(FollowupT2DMLifeGuidanceContract.View2 view,DetailsRepInfo repInfo){
        this.view = view;
        this.repInfo = repInfo;
    }

    @Provides
    public FollowupT2DMLifeGuidanceContract.Presenter providePresenter() {
        return new FollowupT2DMLifeGuidancePresenter(view, repInfo);
    }


}
