/*
 * Dagger module that hands out the doctor list fragment as its CollectDoctorView and builds a
 * DoctorAdapter from the fragment's context.
 */
package com.zaldator.healthy.collect.module;

import com.zaldator.healthy.collect.adapter.DoctorAdapter;
import com.zaldator.healthy.collect.fragment.DoctorFragment;
import com.zaldator.healthy.collect.view.CollectDoctorView;

import dagger.Module;
import dagger.Provides;

@Module
public class DoctorListModule {

    final DoctorFragment fragment;

    public DoctorListModule(DoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public CollectDoctorView provideDoctorListView(){
        return fragment;
    }

    @Provides
    public DoctorAdapter provideDoctorAdapter(){
        // Builds a new adapter on every call, using the context the fragment returns at that
        // moment.
        return new DoctorAdapter(fragment.getContext());
    }
}
