/*
 * Pairs a view that shows one AuxiliaryExaminationItemInfo with a presenter that loads it and
 * exposes its request through RequestContract.Request.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationItemInfo;

public class ExamItemContract {
    public interface View2 extends BaseView {
        void showDetail(AuxiliaryExaminationItemInfo entity);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void loadDetail();
    }
}
