/*
 * Keeps the view and DetailsRepInfo passed to its constructor and turns them into a
 * ChildThreeToSixYearsBEIllPresenter on demand, for ChildThreeToSixBEIllModule_PresenterFactory to
 * hand out.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsBEIllContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsBEIllPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class ChildThreeToSixBEIllModule {

    ChildThreeToSixYearsBEIllContract.View2 view;
    DetailsRepInfo detailsRepInfo;

    public ChildThreeToSixBEIllModule(ChildThreeToSixYearsBEIllContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }

    /**
     * Both fields are passed straight through, so a null view or record reaches the presenter
     * constructor unchanged.
     */
    @Provides
    public ChildThreeToSixYearsBEIllContract.Presenter providePresenter() {
        return new ChildThreeToSixYearsBEIllPresenter(view, detailsRepInfo);
    }
}
