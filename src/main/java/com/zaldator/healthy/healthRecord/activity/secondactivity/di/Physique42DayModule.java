/*
 * Pairs a Physique42DayContract.View2 with a DetailsRepInfo, both fixed at construction, and turns
 * them into a new Physique42DayPresenter on every providePresenter call.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.Physique42DayContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.Physique42DayPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class Physique42DayModule {
    Physique42DayContract.View2 presenterBuilder;
    DetailsRepInfo detailsRepInfo;

    public Physique42DayModule(Physique42DayContract.View2 presenterBuilder,
                               DetailsRepInfo detailsRepInfo) {
        this.presenterBuilder = presenterBuilder;
        this.detailsRepInfo=detailsRepInfo;
    }
    /**
     * The module only stores what it is given, so a null view or record info is forwarded to the
     * presenter constructor as is.
     */
    @Provides
    public Physique42DayContract.Presenter providePresenter() {
        return new Physique42DayPresenter(presenterBuilder,detailsRepInfo);
    }

}
