/*
 * Dagger module that keeps the inspection details activity and report info it was built with. Each
 * call makes a new presenter bound to both, or a new adapter bound to the activity.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.activity.InspectionDetailsActivity;
import com.zaldator.healthy.healthRecord.adapter.InspectionDetailsAdapter;
import com.zaldator.healthy.healthRecord.detail.InspectionDetailContract.Presenter;
import com.zaldator.healthy.healthRecord.detail.InspectionDetailsPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class InspectionDetailsModule2 {
    final InspectionDetailsActivity activity;
    /**
     * Not final, unlike activity. The presenter gets whatever repInfo holds when providePresenter
     * runs.
     */
    DetailsRepInfo repInfo;

    public InspectionDetailsModule2(InspectionDetailsActivity activity, DetailsRepInfo repInfo){
        this.activity = activity;
        this.repInfo = repInfo;
    }
    @Provides
    public Presenter providePresenter(){
        return new InspectionDetailsPresenter(activity,repInfo);
    }
    @Provides
    public InspectionDetailsAdapter provideAdapter(){
        return new InspectionDetailsAdapter(activity);
    }
}
