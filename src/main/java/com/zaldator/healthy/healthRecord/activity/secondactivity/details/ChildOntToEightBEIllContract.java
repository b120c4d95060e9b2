/*
 * Declares the view that renders one FollowupChildOntToEightBEIllEntity and the presenter, whose
 * load starts the request and is reused for retry, on top of the shared request contract.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildOntToEightBEIllEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * @描述	儿童 1-8月 患病 contract
 */
public class ChildOntToEightBEIllContract {

    public interface View2 extends BaseView {

        void showData(FollowupChildOntToEightBEIllEntity data);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {

        void load();
    }
}
