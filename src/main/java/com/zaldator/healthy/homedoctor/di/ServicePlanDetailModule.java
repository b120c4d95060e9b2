/*
 * Provides the VerifyCodeContract.Presenter for the service plan detail screen. It builds a new
 * ServicePlanDetailPresenter around the activity it was constructed with, each time it is asked.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.activity.ServicePlanDetailActivity;
import com.zaldator.healthy.homedoctor.contract.VerifyCodeContract;
import com.zaldator.healthy.homedoctor.contract.impl.ServicePlanDetailPresenter;

import dagger.Provides;

public class ServicePlanDetailModule {

    ServicePlanDetailActivity activity;

    public ServicePlanDetailModule(ServicePlanDetailActivity activity) {
        this.activity = activity;
    }

    @Provides
    public VerifyCodeContract.Presenter providePlanDetailPresenter() {
        return new ServicePlanDetailPresenter(activity);
    }

}
