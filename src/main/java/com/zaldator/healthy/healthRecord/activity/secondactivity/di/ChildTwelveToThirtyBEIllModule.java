/*
 * Captures a ChildTwelveToThirtyMonthsBEIllContract view and a DetailsRepInfo at construction and
 * combines them into a ChildTwelveToThirtyMonthsBEIllPresenter on each providePresenter call,
 * which ChildTwelveToThirtyBEIllModule_PresenterFactory forwards.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsBEIllContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsBEIllPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class ChildTwelveToThirtyBEIllModule {

    ChildTwelveToThirtyMonthsBEIllContract.View2 view;
    DetailsRepInfo detailsRepInfo;

    public ChildTwelveToThirtyBEIllModule(ChildTwelveToThirtyMonthsBEIllContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }

    /**
     * Nothing is cached here; two calls give two presenters sharing the same view and record.
     */
    @Provides
    public ChildTwelveToThirtyMonthsBEIllContract.Presenter providePresenter() {
        return new ChildTwelveToThirtyMonthsBEIllPresenter(view, detailsRepInfo);
    }
}
