/*
 * Stores the ChildHealthCheckContract view and a DetailsRepInfo, and builds a
 * ChildHealthCheckPresenter from them whenever ChildThreeToSixModule_PresenterFactory asks.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildHealthCheckContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildHealthCheckPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class ChildThreeToSixModule {

    ChildHealthCheckContract.View2 view;
    DetailsRepInfo detailsRepInfo;

    public ChildThreeToSixModule(ChildHealthCheckContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }

    /**
     * Creates a fresh presenter per call, so any reuse depends on the caller caching it.
     */
    @Provides
    public ChildHealthCheckContract.Presenter providePresenter() {
        return new ChildHealthCheckPresenter(view, detailsRepInfo);
    }
}
