/*
 * Holds a final PhthisisContract view and a DetailsRepInfo and returns a
 * FirstTuberculosisPresenter built from them, typed as PhthisisContract.Presenter, on each
 * providePresenter call.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.FirstTuberculosisPresenter;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisContract;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class PhthisisModule {

    final PhthisisContract.View2 view;
    DetailsRepInfo detailsRepInfo;

    public PhthisisModule(PhthisisContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }

    /**
     * A new presenter is made per call; PhthisisModule_PresenterFactory forwards here.
     */
    @Provides
    public PhthisisContract.Presenter providePresenter() {
        return new FirstTuberculosisPresenter(view, detailsRepInfo);
    }
}
