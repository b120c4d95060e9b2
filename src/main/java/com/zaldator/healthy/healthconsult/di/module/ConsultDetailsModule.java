/*
 * Keeps the details view and a type string and passes both, unchanged, to each new presenter.
 */
package com.zaldator.healthy.healthconsult.di.module;

import com.zaldator.healthy.healthconsult.b.DetailContract;
import com.zaldator.healthy.healthconsult.b.a.DetailPresenterImpl;

import dagger.Provides;

/**
 * 会诊详情的Module
 */
public class ConsultDetailsModule {
    final DetailContract.DetailView view;
    final String type;

    public ConsultDetailsModule(DetailContract.DetailView view, String type) {
        this.view = view;
        this.type = type;
    }

    @Provides
    public DetailContract.DetailPresenter provideConsultDetailsPresenter() {
        // Builds a new presenter on every call; the component's DoubleCheck wrapper limits that to
        // once per component.
        return new DetailPresenterImpl(view, type);
    }
}
