/*
 * Holds a PsychosisMedicationGuidanceActivity and a DetailsRepInfo and provides two objects from
 * them: a presenter built from both, and an adapter built from the activity alone. Both provider
 * methods read the same activity field, so the presenter and the adapter from one module are tied
 * to one activity. Each call creates a new object.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.PsychosisMedicationGuidanceActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PsychosisMedicationGuidanceContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PsychosisMedicationGuidancePresenter;
import com.zaldator.healthy.healthRecord.activity.secondadapter.PsychosisMedicationGuidanceAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class PsychosisMedicationGuidanceModule {
    PsychosisMedicationGuidanceActivity activity;
    DetailsRepInfo detailsRepInfo;

    public PsychosisMedicationGuidanceModule(PsychosisMedicationGuidanceActivity activity,
                                             DetailsRepInfo detailsRepInfo) {
        this.activity = activity;
        this.detailsRepInfo=detailsRepInfo;
    }



    @Provides
    public PsychosisMedicationGuidanceContract.Presenter providePresenter() {
        return new PsychosisMedicationGuidancePresenter(activity,detailsRepInfo);
    }

    /**
     * Uses only the activity; detailsRepInfo does not reach the adapter.
     */
    @Provides
    public PsychosisMedicationGuidanceAdapter provideAdapter() {
        return new PsychosisMedicationGuidanceAdapter(activity);
    }
}
