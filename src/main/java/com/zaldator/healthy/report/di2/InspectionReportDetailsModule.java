/*
 * Dagger module bound to one InspectionReportDetailsActivity, which is the context for the image
 * adapter and the argument of the report presenter. Both provide methods build a new object on
 * each call, so two injections get two separate instances.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.healthy.report.activity.InspectionReportDetailsActivity;
import com.zaldator.healthy.report.adapter.ImageSelectorAdapter;
import com.zaldator.healthy.report.presenter.InspectionReportPresenter;
import com.zaldator.healthy.report.presenter.InspectionReportPresenterImpl;

import dagger.Provides;

public class InspectionReportDetailsModule {
    private final InspectionReportDetailsActivity activity;

    public InspectionReportDetailsModule(InspectionReportDetailsActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ImageSelectorAdapter provideImageAdapter(){
        return new ImageSelectorAdapter(activity);
    }

    @Provides
    public InspectionReportPresenter provideReportPresenter(){
        return new InspectionReportPresenterImpl(activity);
    }
}
