/*
 * Groups the presenter and view interfaces for the hypertension follow-up screen; the presenter
 * also carries the request methods of RequestContract.Request.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * mvp 的抽离
 */

public class FollowupHypertensionContract {

    /**
     * presenter
     */
    public interface Presenter extends BaseInterface, RequestContract.Request {
        /**
         * 获取列表
         */
        void getLayoutId();
    }

    /**
     * Adds nothing to BaseView; the presenter casts it to a concrete activity to show results.
     */
    public interface View2 extends BaseView {
    }

}
