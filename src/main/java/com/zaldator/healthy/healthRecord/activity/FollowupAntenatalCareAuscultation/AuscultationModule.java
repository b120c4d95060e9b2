/*
 * Supplies the follow-up list's dependencies for injection. The constructor keeps the view, record
 * info and type, and each provider call builds a fresh presenter from them, or an adapter bound to
 * the application context.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Module;
import dagger.Provides;

@Module
class AuscultationModule {
    final AuscultationContract.View2 view;
    private DetailsRepInfo info;

    private int type;

    public AuscultationModule(AuscultationContract.View2 view, DetailsRepInfo info,int type) {
        this.view = view;
        this.info = info;
        this.type= type;
    }
    @Provides
    public AuscultationContract.Presenter providePresenter() {
        return new AuscultationPresenter(view, info,type);
    }


    @Provides
    public com.dl7.recycler.adapter.BaseQuickAdapter provideAdapter() {
        return new AuscultationAdapter(BaseApplication.getInstance());
    }
}
