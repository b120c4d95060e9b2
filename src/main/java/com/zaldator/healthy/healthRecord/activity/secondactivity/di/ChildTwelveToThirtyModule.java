/*
 * Holds a ChildGrowthContract view and a DetailsRepInfo and, on each providePresenter call, builds
 * an AntenatalCareAuscultationPresenter from them, returned as a ChildGrowthContract.Presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalCareAuscultationPresenter;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildGrowthContract;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

/**
 * Des：  儿童保健管理 （12-30月）
 * ------------------------------
 */
public class ChildTwelveToThirtyModule {

    ChildGrowthContract.View2 view;
    DetailsRepInfo detailsRepInfo;

    public ChildTwelveToThirtyModule(ChildGrowthContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }

    /**
     * Callers, including ChildTwelveToThirtyModule_PresenterFactory, see only the
     * ChildGrowthContract.Presenter interface, not the concrete class.
     */
    @Provides
    public ChildGrowthContract.Presenter providePresenter() {
        return new AntenatalCareAuscultationPresenter(view, detailsRepInfo);
    }
}
