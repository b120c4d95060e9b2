package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.detail.RequestContract;
import com.zaldator.healthy.healthRecord.entity.FollowupT2DMLifeGuidanceEntity;

/**
 * Pairs the life-guidance presenter with a view that receives one FollowupT2DMLifeGuidanceEntity
 * per successful load.
 */
public class FollowupT2DMLifeGuidanceContract {

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void loadData();
    }

    public interface View2 extends BaseView {
        void showLifeGuidance(FollowupT2DMLifeGuidanceEntity entity);
    }

}
