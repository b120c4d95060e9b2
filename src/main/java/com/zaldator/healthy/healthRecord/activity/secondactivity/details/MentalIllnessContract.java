/*
 * Defines the two roles of the psychosis follow-up detail screen: a presenter that loads the
 * record and a view that shows one FollowupPsychosisEntity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPsychosisEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * 精神病随访
 */

public class MentalIllnessContract {
    /**
     * Adds loadData to the request methods of RequestContract.Request.
     */
    public interface Presenter extends BaseInterface, RequestContract.Request {

        void loadData();
    }

    public interface View2 extends BaseView {


        /**
         * Receives the single record once the presenter has loaded it.
         */
        void showData(FollowupPsychosisEntity followupPsychosisEntity);

    }
}
