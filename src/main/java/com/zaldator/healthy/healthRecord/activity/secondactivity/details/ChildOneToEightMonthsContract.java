/*
 * Declares the view that renders one FollowupChildOneToEightMonthsEntity and the presenter, whose
 * load starts the fetch and serves as retry, on top of the shared request contract.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildOneToEightMonthsEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * @描述 儿童 1-8月 contract
 */
public class ChildOneToEightMonthsContract {

    public interface View2 extends BaseView {

        void showData(FollowupChildOneToEightMonthsEntity data);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void load();

    }
}
