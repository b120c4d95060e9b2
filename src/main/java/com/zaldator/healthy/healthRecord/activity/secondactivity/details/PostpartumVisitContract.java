/*
 * Defines the roles of a postpartum visit screen: a presenter that loads the record and a view
 * that shows one FollowupPregnantWomanEntity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPregnantWomanEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * 产后访视
 */

public class PostpartumVisitContract {



    public interface View2 extends BaseView {
        /**
         * Receives only a non-null record; a null reply goes to showEmpty.
         */
        void showData(FollowupPregnantWomanEntity followupPregnantWomanEntity);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        /**
         * Starts the request feeding showData, showEmpty or showError.
         */
        void loadData();
    }
}
