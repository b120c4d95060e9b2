/*
 * Dagger module that holds a HomeDoctorListActivity, stored under its ListView type, together with
 * a team id, and returns a new HomeDoctorPresenter2 built from those two values on each call.
 */
package com.zaldator.healthy.homedoctor.di;

import android.content.Context;

import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorListActivity;
import com.zaldator.healthy.homedoctor.contract.HomeDoctorListContract;
import com.zaldator.healthy.homedoctor.contract.impl.HomeDoctorPresenter2;

import dagger.Provides;

public class HomeDoctorListModule {

    private HomeDoctorListContract.ListView view;
    /**
     * Handed to the presenter as given; nothing here rejects a null or empty id.
     */
    private String teamId;

    public HomeDoctorListModule(HomeDoctorListActivity view, String teamId) {
        this.view = view;
        this.teamId = teamId;
    }

    @Provides
    public HomeDoctorPresenter2 provideHomeDoctorListPresenter(Context context) {
        return new HomeDoctorPresenter2(view,teamId);
    }

}
