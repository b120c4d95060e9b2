/*
 * Holds an AntenatalCareAuscultationContract.View2 and DetailsRepInfo and turns them into the
 * presenter that AntenatalAuscultationPresenterFactory requests.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalCareAuscultationContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.FirstPrenatalPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class AntenatalAuscultationModule {

    AntenatalCareAuscultationContract.View2 view;
    DetailsRepInfo repInfo;

    public AntenatalAuscultationModule(AntenatalCareAuscultationContract.View2 view, DetailsRepInfo repInfo) {
        this.view = view;
        this.repInfo = repInfo;
    }

    /**
     * Each call creates a new FirstPrenatalPresenter from the stored view and repInfo. Reuse comes
     * only from the component's caching provider.
     */
    @Provides
    public AntenatalCareAuscultationContract.Presenter providePresenter() {
        return new FirstPrenatalPresenter(view, repInfo);
    }
}
