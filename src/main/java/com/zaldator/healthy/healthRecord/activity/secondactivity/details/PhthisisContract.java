/*
 * Defines the interfaces for the tuberculosis follow-up screen: the presenter adds load() to the
 * base and request contracts, and the view receives one entity through showData.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhthisisEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

public class PhthisisContract {
    public interface Presenter extends BaseInterface, RequestContract.Request {

        void load();
    }


    public interface View2 extends BaseView {

        void showData(FollowupPhthisisEntity data);

    }
}
