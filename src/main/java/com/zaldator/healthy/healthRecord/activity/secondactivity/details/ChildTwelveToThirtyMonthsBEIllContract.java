/*
 * Declares the view and presenter roles for this detail screen. The view shows the loaded entity
 * via showChildDetails, and the presenter combines BaseInterface and RequestContract.Request with
 * a loadData method.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildTwelveToThirtyMonthsBEIllEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

public class ChildTwelveToThirtyMonthsBEIllContract {
    public interface View2 extends BaseView {
        void showChildDetails(FollowupChildTwelveToThirtyMonthsBEIllEntity entity);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void loadData();
    }
}
