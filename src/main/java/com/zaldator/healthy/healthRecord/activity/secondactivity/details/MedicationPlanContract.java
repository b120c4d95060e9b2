/*
 * Defines the interfaces for the medication plan screen: the presenter adds load() to the base and
 * request contracts, and the view receives the plan entity through showData.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupMedicationPlanEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * Description：服药计划
 * <p>
 */
public class MedicationPlanContract {
    public interface Presenter extends BaseInterface, RequestContract.Request {

        void load();
    }


    public interface View2 extends BaseView {

        void showData(FollowupMedicationPlanEntity data);

    }
}
