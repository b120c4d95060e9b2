/*
 * Keeps a ChildTwelveToThirtyMonthsContract view and a DetailsRepInfo and returns a new
 * ChildTwelveToThirtyMonthsPresenter built from both on each providePresenter call;
 * ChildTwelveToThirtyGrowthDetectionModule_PresenterFactory is the caller that exposes it to
 * Dagger.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

/**
 * Des：  儿童保健管理 1-3岁
 * ------------------------------
 */
public class ChildTwelveToThirtyGrowthDetectionModule {

    ChildTwelveToThirtyMonthsContract.View2 view;
    DetailsRepInfo detailsRepInfo;

    public ChildTwelveToThirtyGrowthDetectionModule(ChildTwelveToThirtyMonthsContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }

    /**
     * The two fields are read at call time and are not final, so changes made to them after
     * construction reach later presenters.
     */
    @Provides
    public ChildTwelveToThirtyMonthsContract.Presenter providePresenter() {
        return new ChildTwelveToThirtyMonthsPresenter(view, detailsRepInfo);
    }
}
