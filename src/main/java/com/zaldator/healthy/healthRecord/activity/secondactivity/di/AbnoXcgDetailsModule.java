/*
 * Holds the activity and DetailsRepInfo given by the caller and builds from them the presenter and
 * adapter that AbnoXcgDetailsPresenterFactory and AbnoXcgDetailsAdapterFactory request.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AuxiliaryExaminationContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AuxiliaryExaminationPresenter;
import com.zaldator.healthy.healthRecord.activity.secondadapter.AuxiliaryExaminationAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class AbnoXcgDetailsModule {

    FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity activity;

    DetailsRepInfo repInfo;

    public AbnoXcgDetailsModule(FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity activity, DetailsRepInfo repInfo) {
        this.activity = activity;
        this.repInfo = repInfo;
    }

    /**
     * Each call constructs a new AuxiliaryExaminationPresenter around the stored activity and
     * repInfo. The component's DoubleCheck wrapper is what limits this to one presenter per
     * component.
     */
    @Provides
    public AuxiliaryExaminationContract.Presenter providePresenter() {
        return new AuxiliaryExaminationPresenter(activity, repInfo);
    }

    @Provides
    public AuxiliaryExaminationAdapter provideAdapter() {
        // The adapter receives only the activity, not repInfo.
        return new AuxiliaryExaminationAdapter(activity);
    }
}
