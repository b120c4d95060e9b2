/*
 * Defines the roles of the postpartum 42-day physical examination screen: a presenter that loads
 * the record and a view that shows one FollowupPhysiquePhysicala42DayEntity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhysiquePhysicala42DayEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * 产后42天体检
 */

public class Physique42DayContract {



    public interface View2 extends BaseView {
        /**
         * Called only with a non-null record; a null reply goes to showEmpty instead.
         */
        void showData(FollowupPhysiquePhysicala42DayEntity followupPhysiquePhysicala42DayEntity);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        /**
         * Starts the request whose result reaches showData, showEmpty or showError.
         */
        void loadData();
    }
}
