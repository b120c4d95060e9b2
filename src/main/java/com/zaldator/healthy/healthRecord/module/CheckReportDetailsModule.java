/*
 * Supplies a CheckReportPresenter built from the CheckReportDetailsActivity and DetailsRepInfo
 * passed to the constructor. CheckReportDetailsPresenterFactory calls providePresenter, and each
 * call creates a new presenter.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.activity.CheckReportDetailsActivity;
import com.zaldator.healthy.healthRecord.detail.CheckReportContract;
import com.zaldator.healthy.healthRecord.detail.CheckReportPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class CheckReportDetailsModule {

    final CheckReportDetailsActivity activity;

    DetailsRepInfo detailsRepInfo;

    public CheckReportDetailsModule(CheckReportDetailsActivity activity, DetailsRepInfo detailsRepInfo) {
        this.activity = activity;
        this.detailsRepInfo = detailsRepInfo;
    }

    @Provides
    public CheckReportContract.Presenter providePresenter() {
        // Neither value is null-checked here; whatever the constructor received goes straight to
        // the presenter.
        return new CheckReportPresenter(activity, detailsRepInfo);
    }

}
