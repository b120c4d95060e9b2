/*
 * Defines the roles of the psychosis medication detail screen: a presenter that loads the data and
 * a view that shows a list of medication items.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPsychosisMedicationSituationEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

import java.util.List;

/**
 * 精神病用药情况
 */

public class MentalIllnessMedicationContract {



    public interface View2 extends BaseView {

        /**
         * Receives the whole item list in one call, not a single record.
         */
        void showData(List<FollowupPsychosisMedicationSituationEntity.ItemEntity> itemEntityList);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {

        /**
         * Starts the request whose items end up in showData.
         */
        void loadData();
    }
}
