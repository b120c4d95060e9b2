/*
 * Defines the roles of the postpartum 42-day check screen: a presenter that loads the record and a
 * view that shows one FollowupPregnantWoman42DayEntity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPregnantWoman42DayEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * 产后42天检查
 */

public class PostpartumWoman42DayContract {



    public interface View2 extends BaseView {
        /**
         * Called with a non-null record; a null reply goes to showEmpty.
         */
        void showData(FollowupPregnantWoman42DayEntity followupPregnantWoman42DayEntity);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        /**
         * Starts the request whose result reaches one of the view's state methods.
         */
        void loadData();
    }
}
