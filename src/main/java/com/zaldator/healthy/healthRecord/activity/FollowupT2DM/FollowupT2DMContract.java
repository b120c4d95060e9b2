/*
 * Pairs a view that receives the list of medication entries with a presenter that adds loadData to
 * BaseInterface and RequestContract.Request. FollowupT2DMPresenter implements the presenter and
 * FollowupT2DMedicationSituationActivity implements the view.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.detail.RequestContract;
import com.zaldator.healthy.healthRecord.entity.FollowupMedicationSituationEntity;

import java.util.List;

public class FollowupT2DMContract {
    public interface View2 extends BaseView {
        void showMedicationSituations(List<FollowupMedicationSituationEntity> mDatas);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        /**
         * 加载数据
         */
        void loadData();
    }
}
