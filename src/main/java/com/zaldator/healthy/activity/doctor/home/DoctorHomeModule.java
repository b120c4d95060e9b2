/*
 * Supplies the doctor home screen's presenter and list adapter, both built around the activity
 * passed to the constructor. Each call builds a new instance, so a caller that needs one shared
 * object must keep it.
 */
package com.zaldator.healthy.activity.doctor.home;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.adapter.schedule.DoctorAdapter;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.Provides;

/**
 * Module
 */
public class DoctorHomeModule {

    private DoctorHomeActivity activity;

    public DoctorHomeModule(DoctorHomeActivity activity) {
        this.activity = activity;
    }

    @Provides
    public DoctorHomePresenter providePresenter(LoginUser user, RxBus bus) {
        return new DoctorHomePresenter(activity,user, bus);
    }


    // 提供Activity用的 doctorHome 列表适配器
    @Provides
    public com.dl7.recycler.adapter.BaseQuickAdapter<Doctor> provideAdapter() {
        return new DoctorAdapter(activity);
    }
}
