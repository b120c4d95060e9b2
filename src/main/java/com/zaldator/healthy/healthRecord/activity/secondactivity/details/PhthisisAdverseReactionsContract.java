/*
 * Defines the interfaces for the adverse reactions and complications screen: the presenter adds
 * load() to the base and request contracts, and the view receives one entity through showData.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhthisisAdverseReactionsComplicationsEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * Description：不良反应及并发症情况
 * <p>
 */
public class PhthisisAdverseReactionsContract {
    public interface Presenter extends BaseInterface, RequestContract.Request {

        void load();
    }


    public interface View2 extends BaseView {


        void showData(FollowupPhthisisAdverseReactionsComplicationsEntity data);

    }
}
