/*
 * Dagger module bound to one InspectionDetailsActivity, from which it builds both the detail
 * presenter and the detail adapter. Each provide method builds a new object on every call, passing
 * the activity to the presenter and using it as the adapter's context.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.healthy.report.activity.InspectionDetailsActivity;
import com.zaldator.healthy.report.adapter.InspectionDetailsAdapter;
import com.zaldator.healthy.report.presenter.InspectionDetailPresenter;
import com.zaldator.healthy.report.presenter.InspectionDetailPresenterImpl;

import dagger.Provides;

public class InspectionDetailsModule {
    private final InspectionDetailsActivity activity;

    public InspectionDetailsModule(InspectionDetailsActivity activity) {
        this.activity = activity;
    }

    @Provides
    public InspectionDetailPresenter provideDetailsPresenter(){
        return new InspectionDetailPresenterImpl(activity);
    }

    @Provides
    public InspectionDetailsAdapter provideDetailsAdapter(){
        return new InspectionDetailsAdapter(activity);
    }
}
