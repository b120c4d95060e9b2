/*
 * Binds OfPatientActivity as the PatientListView and builds a new PatientAdapter on that activity
 * for each request. The activity is fixed when the module is constructed.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.OfPatientActivity;
import com.zaldator.healthy.me.model.PatientAdapter;
import com.zaldator.healthy.me.view.PatientListView;

import dagger.Provides;

/**
 *  就诊人管理
 */

public class OfPatientModule {

    private final OfPatientActivity activity;

    public OfPatientModule(OfPatientActivity activity) {
        this.activity = activity;
    }


    @Provides
    public PatientListView providePatientListView() {
        return activity;
    }

    @Provides
    public PatientAdapter providePatientAdapter() {
        return new PatientAdapter(activity);
    }
}
