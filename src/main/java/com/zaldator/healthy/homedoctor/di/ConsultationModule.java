/*
 * Holds a ConsultationContract.View2. It creates a new EmptyPresenter and a new ImageGridAdapter
 * on every call to the matching provider method.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;
import com.zaldator.healthy.homedoctor.contract.ConsultationContract;
import com.zaldator.healthy.homedoctor.contract.impl.EmptyPresenter;

import dagger.Provides;

public class ConsultationModule {
    ConsultationContract.View2 view;

    public ConsultationModule(ConsultationContract.View2 view) {
        this.view = view;
    }

    /**
     * Does not use the stored view. Each call returns a fresh EmptyPresenter with no arguments.
     */
    @Provides
    public ConsultationContract.Presenter provideConsultationPresenter() {
        return new EmptyPresenter();
    }

    /**
     * Asks the view for its activity through getActivity2 each time, rather than caching it in the
     * constructor.
     */
    @Provides
    public ImageGridAdapter provideDataSource() {
        return new ImageGridAdapter(view.getActivity2());
    }
}
