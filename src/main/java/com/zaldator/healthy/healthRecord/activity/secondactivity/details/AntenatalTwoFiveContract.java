/*
 * Declares the view that shows one FollowupAntenatalCareTwoFiveEntity and the presenter, whose
 * getLayoutId starts the fetch and is reused for retry, on top of the shared request contract.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareTwoFiveEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * @描述 孕妇25周后 contract
 */
public class AntenatalTwoFiveContract {

    public interface View2 extends BaseView {

        void showData(FollowupAntenatalCareTwoFiveEntity data);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {

        void getLayoutId();

    }
}
