/*
 * Supplies the presenter and the title adapter for AuxiliaryExaminationDetailsActivity. Both
 * provider methods read the activity captured by the constructor, and the presenter also reads the
 * DetailsRepInfo. Each call builds a fresh object. AuxiliaryExaminationDetailsPresenterFactory and
 * AuxiliaryExaminationDetailsAdapterFactory invoke these methods from their get().
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.activity.AuxiliaryExaminationDetailsActivity;
import com.zaldator.healthy.healthRecord.adapter.AuxiliaryExaminationTitleAdapter;
import com.zaldator.healthy.healthRecord.detail.AuxiliaryExaminationContract;
import com.zaldator.healthy.healthRecord.detail.AuxiliaryExaminationPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class AuxiliaryExaminationDetailsModule {

    final AuxiliaryExaminationDetailsActivity activity;

    DetailsRepInfo detailsRepInfo;

    public AuxiliaryExaminationDetailsModule(AuxiliaryExaminationDetailsActivity activity, DetailsRepInfo detailsRepInfo) {
        this.activity = activity;
        this.detailsRepInfo = detailsRepInfo;
    }


    @Provides
    public AuxiliaryExaminationContract.Presenter providePresenter() {
        // Nothing here checks for null, so a null activity or DetailsRepInfo from the constructor
        // is passed straight into the presenter.
        return new AuxiliaryExaminationPresenter(activity,detailsRepInfo);
    }

    @Provides
    public AuxiliaryExaminationTitleAdapter provideAdapter() {
        return new AuxiliaryExaminationTitleAdapter(activity);
    }
}
