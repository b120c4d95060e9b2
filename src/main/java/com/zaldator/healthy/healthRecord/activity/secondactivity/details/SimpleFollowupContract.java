/*
 * Declares an empty view and presenter pair that adds nothing beyond BaseView and BaseInterface.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

public class SimpleFollowupContract {

    public interface View2 extends BaseView {


    }

    public interface Presenter extends BaseInterface {


    }
}
