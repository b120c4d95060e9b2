/*
 * Pairs a view that shows one ExpenseDetailsEntity with a presenter that loads it and exposes its
 * request through RequestContract.Request.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.entity.ExpenseDetailsEntity;

public class ExpenseDetailContract {
    public interface View2 extends BaseView {
        void showDetail(ExpenseDetailsEntity info);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void loadDetail();
    }
}
