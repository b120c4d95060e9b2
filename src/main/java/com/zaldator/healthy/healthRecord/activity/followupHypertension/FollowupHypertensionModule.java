/*
 * Keeps the view, record info and type from its caller and passes them into a new
 * FollowupHypertensionPresenter on each providePresenter call. The adapter provider builds a
 * FollowupHypertensionAdapter from the application instance instead of from the view, so it needs
 * none of the stored values.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Provides;

/**
 * 模块类：提供要注入的对象
 */

public class FollowupHypertensionModule {

    final FollowupHypertensionContract.View2 view;

    DetailsRepInfo info;

    /**
     * Passed unchanged to the presenter, which compares it with "0" and "1" to choose how results
     * are shown.
     */
    private String type;

    public FollowupHypertensionModule(FollowupHypertensionContract.View2 view, DetailsRepInfo info, String type){
        this.view=view;
        this.info=info;
        this.type=type;
    }

    @Provides
    public FollowupHypertensionContract.Presenter providePresenter(){
        return new FollowupHypertensionPresenter(view,info,type);
    }


    /**
     * Adapter注入
     */
    @Provides
    public com.dl7.recycler.adapter.BaseQuickAdapter provideAdapter(){
        return new FollowupHypertensionAdapter(BaseApplication.getInstance());
    }

}
