/*
 * Holds an AntenatalTwoFiveContract.View2 and DetailsRepInfo and builds from them the presenter
 * that AntenatalCareTwoFivePresenterFactory hands out.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalTwoFiveContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalTwoFivePresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class AntenatalCareTwoFiveModule {

    AntenatalTwoFiveContract.View2 view;
    DetailsRepInfo repInfo;

    public AntenatalCareTwoFiveModule(AntenatalTwoFiveContract.View2 view, DetailsRepInfo repInfo) {
        this.view = view;
        this.repInfo = repInfo;
    }

    /**
     * Each call constructs a new AntenatalTwoFivePresenter around the same stored view and
     * repInfo.
     */
    @Provides
    public AntenatalTwoFiveContract.Presenter providePresenter() {
        return new AntenatalTwoFivePresenter(view, repInfo);
    }
}
