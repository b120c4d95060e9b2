/*
 * Supplies the presenter for FollowupPhthisisNTimesActivity. It keeps the activity and the
 * DetailsRepInfo from its constructor, and each providePhthisisNTimesPresenter call creates a
 * fresh PhthisisNTimesPresenter from them. Neither field is checked, so constructor arguments
 * reach the presenter constructor as given.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisNTimesActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisNTimesContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisNTimesPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class PhthisisNTimesModule {
    FollowupPhthisisNTimesActivity activity;
    DetailsRepInfo detailsRepInfo;

    public PhthisisNTimesModule(FollowupPhthisisNTimesActivity activity,
                                DetailsRepInfo detailsRepInfo) {
        this.activity = activity;
        this.detailsRepInfo=detailsRepInfo;
    }
    @Provides
    public PhthisisNTimesContract.Presenter providePhthisisNTimesPresenter() {
        return new PhthisisNTimesPresenter(activity,detailsRepInfo);
    }
}
