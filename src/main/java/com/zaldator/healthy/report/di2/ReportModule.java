/*
 * Dagger module for ReportActivity that supplies the two-page ReprotAdapter built on the
 * activity's support FragmentManager. It also hands out the activity itself as the
 * PatientHospitalView.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.healthy.report.activity.ReportActivity;
import com.zaldator.healthy.report.adapter.ReprotAdapter;
import com.zaldator.healthy.report.view.PatientHospitalView;

import dagger.Provides;

public class ReportModule {
    private final ReportActivity activity;

    public ReportModule(ReportActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ReprotAdapter provideAdapter(){
        return new ReprotAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    public PatientHospitalView provideReportView(){
        return activity;
    }
}
