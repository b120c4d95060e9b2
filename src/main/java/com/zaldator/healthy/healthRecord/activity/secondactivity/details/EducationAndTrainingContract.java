/*
 * Defines the interfaces for the health education and training screen: the presenter adds load()
 * to the base and request contracts, and the view shows one entity via showData.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupEducationAndTrainingEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * Description：健康教育和培训
 * <p>
 */
public class EducationAndTrainingContract {
    public interface Presenter extends BaseInterface, RequestContract.Request {

        void load();
    }


    public interface View2 extends BaseView {

        void showData(FollowupEducationAndTrainingEntity data);

    }
}
