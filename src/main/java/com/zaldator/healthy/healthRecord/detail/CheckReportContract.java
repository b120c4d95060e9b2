/*
 * Pairs a view that shows one CheckReportDetailsInfo report with a presenter that loads it and,
 * through RequestContract.Request, also exposes the request URL, body and check value.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.entity.CheckReportDetailsInfo;

/**
 * 检查报告<br/>
 */

public interface CheckReportContract {
    interface View2 extends BaseView {
        /**
         *  显示检查结果
         * @param bean 结果
         */
        void showReport(CheckReportDetailsInfo bean);
    }

    interface Presenter extends BaseInterface,RequestContract.Request{
        /**
         * 加载检查结果
         */
        void loadDetail();
    }
}
