/*
 * Builds presenters for PhysiqueVisitContract from a View2 and a DetailsRepInfo captured at
 * construction. Each providePresenter call creates a new PhysiqueVisitPresenter, so separate calls
 * never share one.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhysiqueVisitContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhysiqueVisitPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class PhysicalaModule {
    PhysiqueVisitContract.View2 presenterBuilder;
    DetailsRepInfo detailsRepInfo;

    public PhysicalaModule(PhysiqueVisitContract.View2 presenterBuilder,
                           DetailsRepInfo detailsRepInfo) {
        this.presenterBuilder = presenterBuilder;
        this.detailsRepInfo=detailsRepInfo;
    }
    /**
     * The fields are passed through unchecked, so whatever the constructor received goes straight
     * to the presenter constructor.
     */
    @Provides
    public PhysiqueVisitContract.Presenter providePresenter() {
        return new PhysiqueVisitPresenter(presenterBuilder,detailsRepInfo);
    }

}
