/*
 * Exposes the PatienDetailstActivity given at construction as the PatientView; the same activity
 * is returned on every call.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.PatienDetailstActivity;
import com.zaldator.healthy.me.view.PatientView;

import dagger.Provides;

public class PatientDetailsModule {

    PatienDetailstActivity activity;

    public PatientDetailsModule(PatienDetailstActivity patienDetailstActivity) {
        this.activity = patienDetailstActivity;
    }

    @Provides
    public PatientView providePatientView(){
        return activity;
    }
}
