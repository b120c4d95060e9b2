/*
 * Pairs a view that shows one OrganFunctionEntity with a presenter that loads it and exposes its
 * request through RequestContract.Request.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.entity.OrganFunctionEntity;

public class OrganFunctionContract {
    public interface View2 extends BaseView {
        void showDetail(OrganFunctionEntity medicalEntity);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void loadDetail();
    }
}
