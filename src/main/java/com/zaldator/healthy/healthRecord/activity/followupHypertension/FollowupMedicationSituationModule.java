/*
 * Supplies the medication-situation screen: each providePresenter call builds a
 * MedicationSituationPresenterImpl from the stored view and record info, and each provideAdapter
 * call builds a MedicationSituationAdapter on the application instance. Both stored values are
 * fixed at construction.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

/**
 * 模块类：提供要注入的对象
 */

public class FollowupMedicationSituationModule {

    MedicationSituationContract.MedicationSituationView view;

    DetailsRepInfo info;

    public FollowupMedicationSituationModule(MedicationSituationContract.MedicationSituationView view, DetailsRepInfo info) {
        this.view = view;
        this.info = info;
    }


    @Provides
    public MedicationSituationPresenterImpl providePresenter() {
        return new MedicationSituationPresenterImpl(view, info);
    }

    @Provides
    public com.dl7.recycler.adapter.BaseQuickAdapter provideAdapter() {
        return new MedicationSituationAdapter(BaseApplication.getInstance());
    }

}
