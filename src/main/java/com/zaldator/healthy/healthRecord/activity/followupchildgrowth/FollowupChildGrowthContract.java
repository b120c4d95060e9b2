/*
 * Declares the two interfaces that link the child growth screen's presenter to its view: the
 * presenter takes on the request contract, and the view receives the loaded record list.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.detail.RequestContract;
import com.zaldator.healthy.healthRecord.entity.FollowupChildGrowthEntity;

import java.util.List;

public class FollowupChildGrowthContract {
    public interface Presenter extends BaseInterface, RequestContract.Request {
    }

    public interface View2 extends BaseView {
        void showData(List<FollowupChildGrowthEntity> list);
    }
}
