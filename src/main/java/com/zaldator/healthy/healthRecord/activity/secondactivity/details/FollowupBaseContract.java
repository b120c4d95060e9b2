/*
 * Declares an empty view and a presenter that needs only getLayoutId; unlike most contracts here,
 * it does not extend the shared request contract.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

/**
 * @描述	居民随访 - base 综合
 */
public class FollowupBaseContract {

    public interface View2 extends BaseView{


    }

    public interface Presenter extends BaseInterface {

        void getLayoutId();
    }
}
