/*
 * Dagger module for the doctor list screen that keeps the DoctorListsActivity and builds the
 * presenter and both adapters from it; every provides method constructs a new object, so nothing
 * here is shared between injection points.
 */
package com.zaldator.healthy.di.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zaldator.healthy.activity.doctor.lists.DoctorListsActivity;
import com.zaldator.healthy.activity.doctor.lists.DoctorListsPresenter;
import com.zaldator.healthy.adapter.schedule.DoctorAdapter;
import com.zaldator.healthy.adapter.schedule.DoctorDateAdapter;
import com.zaldator.healthy.been.doctor.Doctor;

import dagger.Module;
import dagger.Provides;

@Module
public class DoctorListsModule {

    /**
     * Final and set once, so all three bindings use the same activity that was passed when the
     * module was created.
     */
    private final DoctorListsActivity activity;

    public DoctorListsModule(DoctorListsActivity activity) {
        this.activity = activity;
    }

    @Provides
    public DoctorListsPresenter provideDoctorListPresenter(){
        return new DoctorListsPresenter(activity);
    }

    /**
     * Binds BaseQuickAdapter<Doctor>, a different key from raw BaseQuickAdapter, so it does not clash
     * with the raw BaseQuickAdapter bindings in HomeModule or HospitalListModule.
     */
    @Provides
    public BaseQuickAdapter<Doctor> provideDoctorAdapter(){
        return new DoctorAdapter(activity);
    }

    @Provides
    public DoctorDateAdapter provideDoctorItem(){
        return new DoctorDateAdapter(activity);
    }
}
