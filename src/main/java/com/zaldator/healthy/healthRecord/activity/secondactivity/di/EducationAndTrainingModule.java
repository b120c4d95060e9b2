/*
 * Holds an EducationAndTrainingContract view and a DetailsRepInfo and builds an
 * EducationAndTrainingPresenter from them each time providePresenter runs, which
 * EducationAndTrainingModule_PresenterFactory calls.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.EducationAndTrainingContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.EducationAndTrainingPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class EducationAndTrainingModule {

    EducationAndTrainingContract.View2 view;
    DetailsRepInfo detailsRepInfo;

    public EducationAndTrainingModule(EducationAndTrainingContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }

    /**
     * No caching happens here; each call yields a separate presenter sharing the stored view and
     * record.
     */
    @Provides
    public EducationAndTrainingContract.Presenter providePresenter() {
        return new EducationAndTrainingPresenter(view, detailsRepInfo);
    }
}
