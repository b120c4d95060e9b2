/*
 * Provides ConsultContract.Presenter for the service date change screen. Each call wraps the
 * activity given at construction in a new ServiceDateChangePresenter.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.activity.ServiceDateChangeActivity;
import com.zaldator.healthy.homedoctor.contract.ConsultContract;
import com.zaldator.healthy.homedoctor.contract.impl.ServiceDateChangePresenter;

import dagger.Provides;

public class ServiceDateChangeModule {

    ServiceDateChangeActivity activity;

    public ServiceDateChangeModule(ServiceDateChangeActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ConsultContract.Presenter provideServiceDateChange() {
        // A new presenter is made on every call, all sharing the one stored activity.
        return new ServiceDateChangePresenter(activity);
    }

}
