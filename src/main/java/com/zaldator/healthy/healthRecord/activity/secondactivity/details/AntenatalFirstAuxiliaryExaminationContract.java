/*
 * Pairs a view that renders one FollowupAntenatalCareFirstAuxiliaryExaminationEntity with a
 * presenter that adds a getLayoutId trigger to the shared request contract.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareFirstAuxiliaryExaminationEntity;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * @描述 孕妇辅助检查
 */
public class AntenatalFirstAuxiliaryExaminationContract {

    public interface View2 extends BaseView {


        void showData(FollowupAntenatalCareFirstAuxiliaryExaminationEntity data);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        /**
         * The presenter starts the fetch here and calls it again from both retry listeners.
         */
        void getLayoutId();

    }
}
