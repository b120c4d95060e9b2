/*
 * Holds a CheckUpContract.View2 and a DetailsRepInfo from the constructor. Each providePresenter
 * call combines them into a new CheckUpPresenter, which InspectionDetailsPresenterFactory returns
 * from get().
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.CheckUpContract;
import com.zaldator.healthy.healthRecord.detail.CheckUpPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class InspectionDetailsModule {

    final CheckUpContract.View2 repository;

    DetailsRepInfo detailsRepInfo;

    public InspectionDetailsModule(CheckUpContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.repository = view;
        this.detailsRepInfo = detailsRepInfo;
    }


    @Provides
    public CheckUpContract.Presenter providePresenter() {
        // Neither field is null-checked here; constructor nulls reach the presenter unchanged.
        return new CheckUpPresenter(repository, detailsRepInfo);
    }


}
