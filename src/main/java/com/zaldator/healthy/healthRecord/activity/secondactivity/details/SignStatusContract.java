/*
 * Defines the roles of the signing status detail screen: a presenter with loadData and a view that
 * shows one FollowupSignStatusEntity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupSignStatusEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**签约状况
 */

public class SignStatusContract {



    public interface View2 extends BaseView {
        /**
         * Receives the loaded signing status record.
         */
        void showData(FollowupSignStatusEntity followupSignStatusEntity);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        /**
         * Starts the request that supplies showData.
         */
        void loadData();
    }
}
