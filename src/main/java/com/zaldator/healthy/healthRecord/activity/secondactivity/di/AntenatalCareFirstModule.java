/*
 * Holds an AntenatalFirstContract.View2 and DetailsRepInfo and builds from them the presenter that
 * AntenatalCareFirstPresenterFactory hands out.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class AntenatalCareFirstModule {

    AntenatalFirstContract.View2 view;
    DetailsRepInfo repInfo;

    public AntenatalCareFirstModule(AntenatalFirstContract.View2 view, DetailsRepInfo repInfo) {
        this.view = view;
        this.repInfo = repInfo;
    }

    /**
     * Each call returns a new AntenatalFirstPresenter that shares the same stored view and
     * repInfo.
     */
    @Provides
    public AntenatalFirstContract.Presenter providePresenter() {
        return new AntenatalFirstPresenter(view, repInfo);
    }
}
