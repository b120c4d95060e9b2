/*
 * Declares the view and presenter roles for a detail screen. The view receives the loaded entity
 * through showChildDetails, and the presenter adds loadData to what BaseInterface and
 * RequestContract.Request declare.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildThreeToSixYearsEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

public class ChildThreeToSixYearsContract {
    public interface View2 extends BaseView {
        void showChildDetails(FollowupChildThreeToSixYearsEntity entity);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void loadData();
    }
}
