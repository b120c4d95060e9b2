/*
 * Holds the life guidance view and record info and builds a presenter from them.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class LifeGuidanceModule {
    final LifeGuidanceContract.LifeGuidanceView view;
    DetailsRepInfo info;
    public LifeGuidanceModule(LifeGuidanceContract.LifeGuidanceView view,DetailsRepInfo info) {
        this.view = view;
        this.info=info;
    }

    /**
     * Each call builds a new presenter; LifeGuidanceComponent's DoubleCheck keeps the first.
     */
    @Provides
    public LifeGuidanceContract.LifeGuidancePresenter provideLifeGuidancePresenter() {
        return new LifeGuidancePresenterImpl(view,info);
    }
}
