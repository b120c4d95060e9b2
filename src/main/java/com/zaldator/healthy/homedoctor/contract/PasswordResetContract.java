/*
 * Pairs an empty view with a presenter whose single call sends a reset code to a phone number.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

public class PasswordResetContract {

    /**
     * 视图
     */
    public interface View2 extends BaseView {

    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {
        /**
         * 密码重置
         * @param phone 手机号
         */
        void sendResetCode(String phone);
    }
}
