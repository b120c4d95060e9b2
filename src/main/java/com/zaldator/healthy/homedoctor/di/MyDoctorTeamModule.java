/*
 * Dagger module for the doctor team screen: the MyDoctorTeamActivity given at construction is
 * shared by a new MyDoctorTeamPresenter, built with the injected LoginUser, and by a new
 * MyDoctorTeamAdapter on each call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.MyDoctorTeamActivity;
import com.zaldator.healthy.homedoctor.adapter.MyDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.contract.ServiceItemContract;
import com.zaldator.healthy.homedoctor.contract.impl.MyDoctorTeamPresenter;

import dagger.Provides;

public class MyDoctorTeamModule {

    /**
     * Final, so every object this module provides refers to the same activity.
     */
    private final MyDoctorTeamActivity activity;

    public MyDoctorTeamModule(MyDoctorTeamActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ServiceItemContract.Presenter provideMyDoctorTeamPresenter(LoginUser loginUser) {
        return new MyDoctorTeamPresenter(activity,loginUser);
    }

    @Provides
    public MyDoctorTeamAdapter provideMyDoctorTeamAdapter(){
        return new MyDoctorTeamAdapter(activity);
    }
}
