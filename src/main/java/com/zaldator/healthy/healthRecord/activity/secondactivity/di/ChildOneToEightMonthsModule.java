/*
 * Holds a SimpleFollowupContract.View2 and DetailsRepInfo and turns them into the presenter that
 * ChildOneToEightMonthsPresenterFactory hands out.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.SimpleFollowupContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.SimpleFollowupPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class ChildOneToEightMonthsModule {

    SimpleFollowupContract.View2 view;
    DetailsRepInfo repInfo;

    public ChildOneToEightMonthsModule(SimpleFollowupContract.View2 view, DetailsRepInfo repInfo) {
        this.view = view;
        this.repInfo = repInfo;
    }

    /**
     * Each call builds a new SimpleFollowupPresenter from the same stored view and repInfo.
     */
    @Provides
    public SimpleFollowupContract.Presenter providePresenter() {
        return new SimpleFollowupPresenter(view, repInfo);
    }
}
