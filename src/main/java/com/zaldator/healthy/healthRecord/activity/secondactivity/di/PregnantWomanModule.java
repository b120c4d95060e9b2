/*
 * Builds PostpartumVisitContract presenters from a View2 and a DetailsRepInfo held since
 * construction. providePresenter returns a new PostpartumVisitPresenter on each call rather than
 * reusing one.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumVisitContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumVisitPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class PregnantWomanModule {
    PostpartumVisitContract.View2 presenterBuilder;
    DetailsRepInfo detailsRepInfo;

    public PregnantWomanModule(PostpartumVisitContract.View2 presenterBuilder,
                               DetailsRepInfo detailsRepInfo) {
        this.presenterBuilder = presenterBuilder;
        this.detailsRepInfo=detailsRepInfo;
    }
    /**
     * Values are forwarded without checks, so arguments given to the constructor reach the
     * presenter unchanged.
     */
    @Provides
    public PostpartumVisitContract.Presenter providePresenter() {
        return new PostpartumVisitPresenter(presenterBuilder,detailsRepInfo);
    }

}
