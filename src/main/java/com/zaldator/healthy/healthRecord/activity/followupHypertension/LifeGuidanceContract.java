/*
 * Groups the presenter and view interfaces for the life guidance screen.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.detail.RequestContract;
import com.zaldator.healthy.healthRecord.entity.FollowupHypertensionLifeGuidanceEntity;

/**
 * 生活指导
 */
public class LifeGuidanceContract {
    public interface LifeGuidancePresenter extends BaseInterface,RequestContract.Request{
        /**
         * In LifeGuidancePresenterImpl this starts the network request; it returns nothing.
         */
        void getLayoutId();
    }

    //生活指导界面
    public interface LifeGuidanceView extends BaseView{
        /**
         * LifeGuidancePresenterImpl calls this when a response carries a non-null entity.
         */
        void showLifeGuidance(FollowupHypertensionLifeGuidanceEntity entity);
    }
}
