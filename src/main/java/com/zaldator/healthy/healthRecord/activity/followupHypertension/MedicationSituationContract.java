/*
 * Groups the presenter and view interfaces for the medication situation screen.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.detail.RequestContract;
import com.zaldator.healthy.healthRecord.entity.FollowupMedicationSituationEntity;

import java.util.List;

/**
 * 服药情况
 */
public class MedicationSituationContract {
    /**
     * Adds no methods of its own; the request method getLayoutId is declared on
     * MedicationSituationPresenterImpl.
     */
    public interface MedicationSituationPresenter extends BaseInterface, RequestContract.Request{

    }

    public interface MedicationSituationView extends BaseView{
        /**
         * MedicationSituationPresenterImpl calls this with a non-empty list.
         */
        void showMedicationSituation(List<FollowupMedicationSituationEntity> list);
    }
}
