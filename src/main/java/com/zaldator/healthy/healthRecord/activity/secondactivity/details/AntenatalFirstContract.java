/*
 * Declares the view that renders one FollowupAntenatalCareFirstEntity and a presenter that adds a
 * load trigger to the shared request contract.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareFirstEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

public class AntenatalFirstContract {

    public interface View2 extends BaseView {

        void showData(FollowupAntenatalCareFirstEntity data);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {

        /**
         * The presenter's retry listeners call this again.
         */
        void load();

    }
}
