/*
 * Defines the roles of a postpartum visit screen: a presenter that loads the record and a view
 * that shows one FollowupPhysiquePhysicalaEntity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhysiquePhysicalaEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**产后访视
 */

public class PhysiqueVisitContract {



    public interface View2 extends BaseView {
        /**
         * Receives a non-null record; a null reply is routed to showEmpty.
         */
        void showData(FollowupPhysiquePhysicalaEntity followupPhysiquePhysicalaEntity);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        /**
         * Starts the request behind showData, showEmpty and showError.
         */
        void loadData();
    }
}
