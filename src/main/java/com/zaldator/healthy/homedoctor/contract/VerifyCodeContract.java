/*
 * Pairs an empty view with a presenter that requests an SMS code for a phone and then submits that
 * phone together with the code.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;

public class VerifyCodeContract {
    public interface View2 extends BaseView {

    }

    public interface Presenter extends BaseInterface {
        /**
         * 请求短信验证码
         */
        void requestVerifyCode(String phone);

        /**
         * 验证码验证
         */
        void submitVerifyCode(String phone,String code);
    }

}
