/*
 * Declares both sides of the visit detail screen: the activity implements Presenter, and its
 * injected presenter is typed as View2.
 */
package com.zaldator.healthy.healthRecord.activity.policlinic;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

public interface PoliclinicRecordDetailContract {
    interface Presenter extends BaseView {
    }

    interface View2 extends BaseInterface, RequestContract.Request {
        void showLoading(boolean isRefreshable);
    }
}
