/*
 * Holds a PhthisisAdverseReactionsContract view and a DetailsRepInfo and turns them into a
 * PhthisisAdverseReactionsPresenter whenever providePresenter is called, which
 * PhthisisAdverseReactionsComplicationsModule_PresenterFactory does on every get.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisAdverseReactionsContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PhthisisAdverseReactionsPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class PhthisisAdverseReactionsComplicationsModule {

    PhthisisAdverseReactionsContract.View2 view;
    DetailsRepInfo detailsRepInfo;

    public PhthisisAdverseReactionsComplicationsModule(PhthisisAdverseReactionsContract.View2 view, DetailsRepInfo detailsRepInfo) {
        this.view = view;
        this.detailsRepInfo = detailsRepInfo;
    }

    /**
     * The fields are read at call time and are not final, so reassigning them changes what later
     * presenters receive.
     */
    @Provides
    public PhthisisAdverseReactionsContract.Presenter providePresenter() {
        return new PhthisisAdverseReactionsPresenter(view, detailsRepInfo);
    }
}
