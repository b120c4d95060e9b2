/*
 * Supplies the presenter and adapter for PoliclinicRecordDetailActivity from the activity and
 * DetailsRepInfo captured at construction. PoliclinicRecordDetailPresenterFactory and
 * PoliclinicRecordDetailAdapterFactory call these methods. PoliclinicRecordDetailComponent caches
 * both results, so each method runs at most once per component.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.activity.policlinic.PoliclinicRecordDetailActivity;
import com.zaldator.healthy.healthRecord.activity.policlinic.PoliclinicRecordDetailContract;
import com.zaldator.healthy.healthRecord.activity.policlinic.PoliclinicRecordDetailPresenter;
import com.zaldator.healthy.healthRecord.adapter.PoliclinicAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

public class PoliclinicRecordDetailModule {

    private final PoliclinicRecordDetailActivity activity;

    final DetailsRepInfo detailsRepInfo;


    public PoliclinicRecordDetailModule(PoliclinicRecordDetailActivity activity, DetailsRepInfo detailsRepInfo) {
        this.activity = activity;
        this.detailsRepInfo = detailsRepInfo;
    }




    @Provides
    public PoliclinicRecordDetailContract.View2 providePresenter() {
        // Returned as PoliclinicRecordDetailContract.View2; the component injects this single
        // object into the activity through its caching provider.
        return new PoliclinicRecordDetailPresenter(activity, detailsRepInfo);
    }


    @Provides
    public PoliclinicAdapter provideAdapter() {
        // The adapter is bound only to the activity; detailsRepInfo is passed to the presenter
        // alone.
        return new PoliclinicAdapter(activity);
    }
}
