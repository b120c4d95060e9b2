/*
 * Exposes the activity it was built with as the ChangePersonInfoView, so the presenter talks to
 * that activity only through the view interface.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.healthy.healthRecord.personalInfo.activity.ChangePersonInfoActivity;

import dagger.Provides;

/**
 * 切换家人
 */

public class ChangePersonInfoModule {
    private final ChangePersonInfoActivity activity;

    public ChangePersonInfoModule(ChangePersonInfoActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ChangePersonInfoView provideView() {
           return this.activity;
    }

}
