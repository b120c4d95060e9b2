/*
 * Pairs a view that shows one InhospitalDetailsInfo with a presenter that loads it and exposes its
 * request through RequestContract.Request.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.entity.InhospitalDetailsInfo;

public class InhospitalDetailContract {
    public interface View2 extends BaseView {
        void showDetail(InhospitalDetailsInfo detailsInfo);
    }

    public interface Presenter extends BaseInterface, RequestContract.Request {
        void loadDetail();
    }
}
