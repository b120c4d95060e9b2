/*
 * Holds an AppointmentContract.View2. It creates a new NoOpPresenter and a new ImageGridAdapter on
 * every call to the matching provider method.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;
import com.zaldator.healthy.homedoctor.contract.AppointmentContract;
import com.zaldator.healthy.homedoctor.contract.impl.NoOpPresenter;

import dagger.Provides;

public class AppointmentModule {
    AppointmentContract.View2 view;

    public AppointmentModule(AppointmentContract.View2 view) {
        this.view = view;
    }

    /**
     * Ignores the stored view and returns a new NoOpPresenter.
     */
    @Provides
    public AppointmentContract.Presenter provideAppointmentPresenter() {
        return new NoOpPresenter();
    }

    /**
     * Reads the activity via getActivity2 each time it runs, so the adapter gets whatever activity
     * the view reports at that moment.
     */
    @Provides
    public ImageGridAdapter provideDataSource() {
        return new ImageGridAdapter(view.getActivity2());
    }
}
