/*
 * Defines the interfaces for the sputum check screen; its view interface adds nothing to BaseView,
 * and the presenter adds load().
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * Description：N次检痰
 * <p>
 */
public class PhthisisNTimesContract {
    public interface Presenter extends BaseInterface, RequestContract.Request {

        void load();
    }


    public interface View2 extends BaseView {
    }
}
