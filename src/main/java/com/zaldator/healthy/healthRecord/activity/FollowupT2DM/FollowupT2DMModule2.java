/*
 * Supplies a follow-up screen's dependencies from a view and a record captured at construction.
 * providePresenter builds a new FollowupT2DMPresenter from those two values on every call.
 * provideAdapter builds a MedicationSituationAdapter on the application context from
 * BaseApplication rather than on the view.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.healthRecord.activity.followupHypertension.MedicationSituationAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class FollowupT2DMModule2 {
    FollowupT2DMContract.View2 view;
    DetailsRepInfo info;

    public FollowupT2DMModule2(FollowupT2DMContract.View2 view,DetailsRepInfo info) {
        this.view = view;
        this.info = info;
    }

    @Provides
    public FollowupT2DMContract.Presenter providePresenter() {
        return new FollowupT2DMPresenter(view,info);
    }

    @Provides
    public MedicationSituationAdapter provideAdapter() {
        return new MedicationSituationAdapter(BaseApplication.getInstance());
    }
}
