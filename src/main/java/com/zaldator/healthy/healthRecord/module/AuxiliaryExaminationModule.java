/*
 * Supplies an ExamItemPresenter and an AuxiliaryExaminationResultAdapter for
 * AuxiliaryExaminationActivity. Both are built from the activity captured by the constructor, and
 * the presenter also gets the DetailsRepInfo. AuxiliaryExaminationPresenterFactory and
 * AuxiliaryExaminationAdapterFactory call these methods, and every call creates a new object.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.activity.AuxiliaryExaminationActivity;
import com.zaldator.healthy.healthRecord.adapter.AuxiliaryExaminationResultAdapter;
import com.zaldator.healthy.healthRecord.detail.ExamItemContract;
import com.zaldator.healthy.healthRecord.detail.ExamItemPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class AuxiliaryExaminationModule {

    final AuxiliaryExaminationActivity activity;

    DetailsRepInfo detailsRepInfo;

    public AuxiliaryExaminationModule(AuxiliaryExaminationActivity activity, DetailsRepInfo detailsRepInfo) {
        this.activity = activity;
        this.detailsRepInfo = detailsRepInfo;
    }


    @Provides
    public ExamItemContract.Presenter providePresenter() {
        return new ExamItemPresenter(activity, detailsRepInfo);
    }


    @Provides
    public AuxiliaryExaminationResultAdapter provideAdapter() {
        return new AuxiliaryExaminationResultAdapter(activity);
    }
}
