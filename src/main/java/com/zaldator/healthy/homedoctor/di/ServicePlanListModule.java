package com.zaldator.healthy.homedoctor.di;

import android.content.Context;

import com.zaldator.healthy.homedoctor.activity.ServicePlanListActivity;
import com.zaldator.healthy.homedoctor.adapter.ServiceListAdapter;
import com.zaldator.healthy.homedoctor.been.MyServiceEntity;
import com.zaldator.healthy.homedoctor.contract.ServiceContract;
import com.zaldator.healthy.homedoctor.contract.impl.ServicePlanListPresenter;

import dagger.Provides;

/**
 * Provides the plan-list screen's presenter and list adapter, both built from the activity given
 * at construction. The presenter also receives the MyServiceEntity passed in with it, and each
 * provider returns a new object on every call.
 */
public class ServicePlanListModule {
    
    private ServicePlanListActivity activity;
    /**
     * Kept from construction and handed unchanged to each presenter this module creates.
     */
    private MyServiceEntity myService;

    public ServicePlanListModule(ServicePlanListActivity activity,MyServiceEntity myService) {
        this.activity = activity;
        this.myService = myService;
    }

    @Provides
    public ServiceContract.Presenter providePlanListPresenter(Context context) {
        
        // The presenter is built only from the stored activity and entity.
        return new ServicePlanListPresenter(activity,myService);
    }

    @Provides
    public ServiceListAdapter providePlanListAdapter() {
        return new ServiceListAdapter(activity);
    }
}
