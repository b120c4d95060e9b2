/*
 * Holds a ChildOneToEightMonthsContract.View2 and DetailsRepInfo and turns them into the presenter
 * that ChildBEIllPresenterFactory hands out.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOneToEightMonthsContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOneToEightMonthsPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class ChildBEIllModule {

    ChildOneToEightMonthsContract.View2 view;
    DetailsRepInfo repInfo;

    public ChildBEIllModule(ChildOneToEightMonthsContract.View2 view, DetailsRepInfo repInfo) {
        this.view = view;
        this.repInfo = repInfo;
    }

    /**
     * Each call creates a new ChildOneToEightMonthsPresenter, of the same contract type that
     * ChildBEIllPresenterFactory declares.
     */
    @Provides
    public ChildOneToEightMonthsContract.Presenter providePresenter() {
        return new ChildOneToEightMonthsPresenter(view, repInfo);
    }
}
