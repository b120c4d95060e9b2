/*
 * Stores a NewChildrenContract view and a DetailsRepInfo and produces a NewChildrenPresenter from
 * them for ChildrenNewModule_PresenterFactory.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.NewChildrenContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.NewChildrenPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

/**
 * Des：  儿童保健管理新版
 * ------------------------------
 */
public class ChildrenNewModule {

    /**
     * Final, unlike detailsRepInfo, so the view cannot be swapped after construction.
     */
    final NewChildrenContract.View2 view;
    DetailsRepInfo detailsRepInfo;

    public ChildrenNewModule(NewChildrenContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }

    /**
     * Returns a new presenter per call.
     */
    @Provides
    public NewChildrenContract.Presenter providePresenter() {
        return new NewChildrenPresenter(view, detailsRepInfo);
    }
}
