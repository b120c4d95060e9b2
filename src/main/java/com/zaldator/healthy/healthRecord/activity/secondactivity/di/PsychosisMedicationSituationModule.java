/*
 * Keeps a FollowupPsychosisMedicationSituationActivity and a DetailsRepInfo and builds two objects
 * from them on demand: a MentalIllnessMedicationPresenter from both, and a
 * PsychosisMedicationAdapter from the activity only. The activity field is final, so once
 * constructed the module serves that one activity. Each provider call creates a fresh object.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPsychosisMedicationSituationActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessMedicationContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessMedicationPresenter;
import com.zaldator.healthy.healthRecord.activity.secondadapter.PsychosisMedicationAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class PsychosisMedicationSituationModule {
    final FollowupPsychosisMedicationSituationActivity activity;
    DetailsRepInfo detailsRepInfo;

    public PsychosisMedicationSituationModule(FollowupPsychosisMedicationSituationActivity activity,
                                              DetailsRepInfo detailsRepInfo) {
        this.activity = activity;
        this.detailsRepInfo=detailsRepInfo;
    }

    @Provides
    public MentalIllnessMedicationContract.Presenter providePresenter() {
        return new MentalIllnessMedicationPresenter(activity,detailsRepInfo);
    }

    /**
     * detailsRepInfo is not used here; the adapter sees only the activity.
     */
    @Provides
    public PsychosisMedicationAdapter provideAdapter() {
        return new PsychosisMedicationAdapter(activity);
    }
}
