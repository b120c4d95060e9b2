/*
 * A marker view and presenter pair that add no members beyond BaseView and BaseInterface.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

public class AppointmentContract {

    /**
     * 视图
     */
    public interface View2 extends BaseView {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {

    }
}
