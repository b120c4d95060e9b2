/*
 * Holds a view and a DetailsRepInfo handed in by the caller and builds a
 * ChildThreeToSixYearsPresenter from them each time providePresenter is called;
 * ChildGeneralModule_PresenterFactory reads presenters from it.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class ChildGeneralModule {

    ChildThreeToSixYearsContract.View2 view;
    DetailsRepInfo detailsRepInfo;

    public ChildGeneralModule(ChildThreeToSixYearsContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }

    /**
     * Returns a new presenter on every call; nothing here caches it.
     */
    @Provides
    public ChildThreeToSixYearsContract.Presenter providePresenter() {
        return new ChildThreeToSixYearsPresenter(view, detailsRepInfo);
    }
}
