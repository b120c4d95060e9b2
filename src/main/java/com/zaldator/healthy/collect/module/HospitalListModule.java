/*
 * Dagger module that supplies the hospital list fragment as its CollectHospitalView, plus a
 * HospitalAdapter built from the fragment's context and its Glide request manager.
 */
package com.zaldator.healthy.collect.module;

import com.zaldator.healthy.collect.adapter.HospitalAdapter;
import com.zaldator.healthy.collect.fragment.HospitalFragment;
import com.zaldator.healthy.collect.view.CollectHospitalView;

import dagger.Module;
import dagger.Provides;

@Module
public class HospitalListModule {

    final HospitalFragment fragment;

    public HospitalListModule(HospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public CollectHospitalView provideHospitalListView(){
        return fragment;
    }

    @Provides
    public HospitalAdapter provideHospitalAdapter(){
        // Each call creates a new adapter, passing the fragment's current context and request
        // manager.
        return new HospitalAdapter(fragment.getContext(),fragment.getGlideRequestManager());
    }

}
