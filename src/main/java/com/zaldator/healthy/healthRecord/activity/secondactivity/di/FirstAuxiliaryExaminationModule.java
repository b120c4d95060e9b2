/*
 * Holds an AntenatalFirstAuxiliaryExaminationContract.View2 and DetailsRepInfo and builds both the
 * presenter and the FollowupAntenatalCareAdapter that its two factories request.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import android.content.Context;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstAuxiliaryExaminationContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstAuxiliaryExaminationPresenter;
import com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupAntenatalCareAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class FirstAuxiliaryExaminationModule {

    AntenatalFirstAuxiliaryExaminationContract.View2 view;

    DetailsRepInfo repInfo;

    public FirstAuxiliaryExaminationModule(AntenatalFirstAuxiliaryExaminationContract.View2 view, DetailsRepInfo repInfo) {
        this.view = view;
        this.repInfo = repInfo;
    }

    /**
     * Each call creates a new AntenatalFirstAuxiliaryExaminationPresenter from the stored view and
     * repInfo.
     */
    @Provides
    public AntenatalFirstAuxiliaryExaminationContract.Presenter providePresenter() {
        return new AntenatalFirstAuxiliaryExaminationPresenter(view, repInfo);
    }

    /**
     * The view is cast to Context, so the View2 passed to the constructor must also be a Context,
     * such as an Activity; otherwise this throws ClassCastException.
     */
    @Provides
    public FollowupAntenatalCareAdapter provideAdapter() {
        return new FollowupAntenatalCareAdapter((Context) view);
    }
}
