/*
 * Pairs the diabetes follow-up presenter, which adds loadData to the base and request interfaces,
 * with a view that adds no methods of its own.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

public class FollowupT2DMDataContract {

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void loadData();
    }

    public interface View2 extends BaseView {
    }

}
