/*
 * Pairs a view that displays a CheckUpEntity with a presenter that loads it and exposes its
 * request through RequestContract.Request.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.entity.CheckUpEntity;

/**
 * 检查结果<br/>
 * 健康档案检查检验详情接口: api/health/selectExamItemDetail
 */

public class CheckUpContract {
    public interface View2 extends BaseView {
        void showCheckUp(CheckUpEntity entity);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void loadDetail();
    }
}
