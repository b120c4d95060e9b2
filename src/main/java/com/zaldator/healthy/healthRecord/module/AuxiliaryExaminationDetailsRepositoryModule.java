/*
 * Holds a View2 and a DetailsRepInfo from the constructor. Each provideRepository call combines
 * them into a new ExamItemDetailPresenter, which AuxiliaryExaminationDetailsRepositoryFactory
 * returns.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.ExamItemDetailPresenter;
import com.zaldator.healthy.healthRecord.detail.OrganFunctionContract;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class AuxiliaryExaminationDetailsRepositoryModule {

    final OrganFunctionContract.View2 view;

    DetailsRepInfo detailsRepInfo;

    public AuxiliaryExaminationDetailsRepositoryModule(OrganFunctionContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }


    @Provides
    public OrganFunctionContract.Presenter provideRepository() {
        // Neither captured value is checked here, so nulls given to the constructor reach the
        // presenter unchanged.
        return new ExamItemDetailPresenter(view,detailsRepInfo);
    }


}
