/*
 * Pairs an empty view interface with an empty presenter interface; neither adds anything to its
 * base type.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

public class ChildGrowthContract {
    public interface View2 extends BaseView {

    }

    public interface Presenter extends BaseInterface {

    }
}
