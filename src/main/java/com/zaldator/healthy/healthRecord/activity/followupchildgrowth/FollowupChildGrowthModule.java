/*
 * Holds the view, record info, adapter type and age group given at construction, and hands them
 * out through two provider methods. The presenter gets the view, info and age group, and the
 * adapter gets only the adapter type.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

class FollowupChildGrowthModule {
    final FollowupChildGrowthContract.View2 view;
    private DetailsRepInfo info;
    private int adapterType;
    private int ageGroup;

    public FollowupChildGrowthModule(FollowupChildGrowthContract.View2 view, DetailsRepInfo info, int type, int ageGroup) {
        this.view = view;
        this.info = info;
        this.adapterType = type;
        this.ageGroup = ageGroup;
    }

    @Provides
    public FollowupChildGrowthPresenter providePresenter() {
        // Each call builds a new presenter, so every get() on the wrapping factory returns a
        // separate instance.
        return new FollowupChildGrowthPresenter(view, info, ageGroup);
    }

    @Provides
    public com.dl7.recycler.adapter.BaseQuickAdapter provideAdapter() {
        return new GrowthDetailAdapter(BaseApplication.getInstance(), adapterType);
    }
}
