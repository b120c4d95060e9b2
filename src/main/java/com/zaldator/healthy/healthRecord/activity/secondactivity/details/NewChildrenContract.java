/*
 * Defines the interfaces for the newborn home visit and postpartum visit screen: the presenter
 * adds load() to the base and request contracts, and the view shows one entity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupNewChildrenEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * Description：新生儿一次家庭访视及产后访视结果登记表
 * <p>
 */
public class NewChildrenContract {
    public interface Presenter extends BaseInterface, RequestContract.Request {

        void load();
    }


    public interface View2 extends BaseView {

        void showData(FollowupNewChildrenEntity data);

    }
}
