/*
 * Supplies the PostpartumWoman42DayContract presenter. The constructor stores a View2 and a
 * DetailsRepInfo, and every providePresenter call builds a new PostpartumWoman42DayPresenter from
 * those two, so separate calls never share a presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumWoman42DayContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumWoman42DayPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class Pregnant42DayModule {
    PostpartumWoman42DayContract.View2 presenterBuilder;
    DetailsRepInfo detailsRepInfo;

    public Pregnant42DayModule(PostpartumWoman42DayContract.View2 presenterBuilder,
                               DetailsRepInfo detailsRepInfo) {
        this.presenterBuilder = presenterBuilder;
        this.detailsRepInfo=detailsRepInfo;
    }
    /**
     * Neither field is checked: whatever the constructor got is what the presenter constructor
     * gets.
     */
    @Provides
    public PostpartumWoman42DayContract.Presenter providePresenter() {
        return new PostpartumWoman42DayPresenter(presenterBuilder,detailsRepInfo);
    }

}
