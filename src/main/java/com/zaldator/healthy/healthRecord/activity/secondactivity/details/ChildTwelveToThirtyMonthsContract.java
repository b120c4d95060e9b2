/*
 * Defines the interfaces for the 12-to-30-month check screen: the presenter adds load() on top of
 * the base and request contracts, and the view gets one entity through showData.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildTwelveToThirtyMonthsEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * Description：12-30个月体格检查
 * <p>
 */
public class ChildTwelveToThirtyMonthsContract {
    public interface Presenter extends BaseInterface, RequestContract.Request {

        void load();
    }


    public interface View2 extends BaseView {

        void showData(FollowupChildTwelveToThirtyMonthsEntity data);

    }
}
