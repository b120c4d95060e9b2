/*
 * Dagger module for the panorama screen: the PanoramaActivity given at construction backs both a
 * new PanoramaPresenter and a new PanoramaAdapter on each call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.activity.signdoctor.PanoramaActivity;
import com.zaldator.healthy.homedoctor.adapter.PanoramaAdapter;
import com.zaldator.healthy.homedoctor.contract.PanoramaContract;
import com.zaldator.healthy.homedoctor.contract.impl.PanoramaPresenter;

import dagger.Provides;

public class PanoramaModule {

    PanoramaActivity activity;

    public PanoramaModule(PanoramaActivity activity) {
        this.activity = activity;
    }

    @Provides
    public PanoramaContract.Presenter providePanoramaPresenter() {
        return new PanoramaPresenter(activity);
    }

    @Provides
    public PanoramaAdapter providePanoramaAdapter(){
        return new PanoramaAdapter(activity);
    }

}
