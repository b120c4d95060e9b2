package com.zaldator.healthy.activity.forget;

import com.zaldator.base.ui.BaseInterface;

/**
 * 找回密码：获取验证码并校验
 */
public interface ForgetPassPresenter extends BaseInterface {

    void requestVerificationCode(String mobile);

    /**
     * A valid code moves on to SetNewPasswordActivity with the mobile and code.
     */
    void checkVerificationCode(String mobile, String code);
}
