/*
 * Holds a ChildOntToEightBEIllContract.View2 and DetailsRepInfo and builds from them the presenter
 * that GenericPresenterFactory hands out.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOntToEightBEIllContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOntToEightBEIllPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class GenericPresenterModule {

    ChildOntToEightBEIllContract.View2 view;

    DetailsRepInfo repInfo;

    public GenericPresenterModule(ChildOntToEightBEIllContract.View2 view, com.zaldator.healthy.healthRecord.entity.DetailsRepInfo repInfo) {
        this.view = view;
        this.repInfo = repInfo;
    }

    /**
     * Each call creates a new ChildOntToEightBEIllPresenter around the same stored view and
     * repInfo.
     */
    @Provides
    public ChildOntToEightBEIllContract.Presenter providePresenter() {
        return new ChildOntToEightBEIllPresenter(view, repInfo);
    }
}
