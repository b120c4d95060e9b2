/*
 * Supplies two objects from one SignStatusContract.View2 and a DetailsRepInfo: a
 * FollowupSignStatusPresenter built from both, and a FollowupSignStatusAdapter built from the view
 * alone. Each provider call creates a new object.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import android.content.Context;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.FollowupSignStatusPresenter;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.SignStatusContract;
import com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupSignStatusAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class PresenterAdapterModule {
    final SignStatusContract.View2 presenterBuilder;
    DetailsRepInfo detailsRepInfo;

    public PresenterAdapterModule(SignStatusContract.View2 presenterBuilder,
                                  DetailsRepInfo detailsRepInfo) {
        this.presenterBuilder = presenterBuilder;
        this.detailsRepInfo=detailsRepInfo;
    }

    @Provides
    public SignStatusContract.Presenter providePresenter() {
        return new FollowupSignStatusPresenter(presenterBuilder,detailsRepInfo);
    }

    @Provides
    public FollowupSignStatusAdapter provideAdapter() {
        // The view is cast to Context, so it must also be a Context, such as an Activity
        // implementing View2; any other implementation throws ClassCastException here.
        return new FollowupSignStatusAdapter((Context) presenterBuilder);
    }


}
