/*
 * Pairs an empty view with a presenter that submits a signing by user id, doctor id and real name.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

public class SignContract {

    /**
     * 视图
     */
    public interface View2 extends BaseView {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {
        void submitSign(String userId, String doctorId, String realName);
    }
}
