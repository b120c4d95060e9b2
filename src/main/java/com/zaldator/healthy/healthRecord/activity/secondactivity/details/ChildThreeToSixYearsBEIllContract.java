/*
 * Declares the view and presenter roles for one detail screen. The view gets a single
 * showChildDetails call with the loaded entity, and the presenter adds loadData on top of
 * BaseInterface and RequestContract.Request.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildThreeToSixYearsBEIllEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

public class ChildThreeToSixYearsBEIllContract {
    public interface View2 extends BaseView {
        void showChildDetails(FollowupChildThreeToSixYearsBEIllEntity entity);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void loadData();
    }
}
