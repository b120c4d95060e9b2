/*
 * Keeps a MedicationPlanContract view and a DetailsRepInfo from its constructor and builds a
 * MedicationPlanPresenter from them on each providePresenter call, the method
 * MedicationPlanModule_PresenterFactory invokes.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MedicationPlanContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MedicationPlanPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

/**
 * Des：  用药计划
 * ------------------------------
 */
public class MedicationPlanModule {

    MedicationPlanContract.View2 view;
    DetailsRepInfo detailsRepInfo;

    public MedicationPlanModule(MedicationPlanContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }

    /**
     * Every call constructs a new presenter around the same view and record.
     */
    @Provides
    public MedicationPlanContract.Presenter providePresenter() {
        return new MedicationPlanPresenter(view, detailsRepInfo);
    }
}
